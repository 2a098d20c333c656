package com.velriren.chamberofcommerce.model;

/**
 * One special-offer good in a chamber's list, with how many have paid for it.
 */
public class SpecialBean {
    private String goodId;
    private String group;
    private String name;
    private String img;
    /**
     * How many have paid, as text; parse it before counting.
     */
    private String payment;
    /**
     * Text; moneyTruncationE gives two decimals.
     */
    private String price;

    public String getGoodId() {
        return goodId;
    }

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPayment() {
        return payment;
    }

    public String getPrice() {
        return price;
    }
}
