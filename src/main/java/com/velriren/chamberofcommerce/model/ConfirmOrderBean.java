/*
 * Holds what the order screen needs for one good, on top of BaseBean's code, message and uid.
 */
package com.velriren.chamberofcommerce.model;

/**
 * What the order screen shows for a good; btn_status "0" disables ordering.
 */
public class ConfirmOrderBean extends BaseBean {
    private String group;
    private String name;
    private String img;
    private String price;
    private String btn_content;
    /**
     * A string, so the "0" check must compare text, not numbers.
     */
    private String btn_status;

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPrice() {
        return price;
    }

    public String getBtn_content() {
        return btn_content;
    }

    public String getBtn_status() {
        return btn_status;
    }
}
