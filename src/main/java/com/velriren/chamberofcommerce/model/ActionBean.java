/*
 * Holds one row of an activity list as five strings: id, name, image, time and address.
 */
package com.velriren.chamberofcommerce.model;

/**
 * One row of a chamber's activity list.
 */
public class ActionBean {
    /**
     * CommerceActionFragment passes this to the detail screen as the "actionId" extra.
     */
    private String actionId;
    private String name;
    private String img;
    private String time;
    private String address;

    public String getActionId() {
        return actionId;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }
}
