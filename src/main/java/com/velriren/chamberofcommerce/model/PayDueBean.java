package com.velriren.chamberofcommerce.model;

/**
 * One due of the user in a chamber.
 */
public class PayDueBean {
    private String name;
    /**
     * Text; moneyTruncationE shows "12.5" as "12.50".
     */
    private String money;
    private String status;

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }
}
