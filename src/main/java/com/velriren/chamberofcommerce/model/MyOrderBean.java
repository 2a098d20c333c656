/*
 * Holds one of the user's orders as six strings: chamber, good, image, count, price and time.
 */
package com.velriren.chamberofcommerce.model;

/**
 * One of the user's orders.
 */
public class MyOrderBean {
    private String group;
    private String name;
    private String img;
    private String number;
    /**
     * A decimal string; StringUtil.moneyTruncationE turns, for example, "12.5" into "12.50".
     */
    private String price;
    private String time;

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getNumber() {
        return number;
    }

    public String getPrice() {
        return price;
    }

    public String getTime() {
        return time;
    }
}
