/*
 * Adds a special-offer good's chamber, name, payment count, price and HTML content to BaseBean's
 * fields.
 */
package com.velriren.chamberofcommerce.model;

/**
 * A special-offer good's details with HTML content.
 */
public class SpecialDetailBean extends BaseBean {
    private String group;
    private String name;
    private String payment;
    /**
     * A decimal string, suitable for StringUtil.moneyTruncationE.
     */
    private String price;
    private String content;

    public String getGroup() {
        return group;
    }

    public String getName() {
        return name;
    }

    public String getPayment() {
        return payment;
    }

    public String getPrice() {
        return price;
    }

    public String getContent() {
        return content;
    }
}
