/*
 * Holds one row of a policy list as four strings.
 */
package com.velriren.chamberofcommerce.model;

/**
 * One row of a chamber's policy list.
 */
public class PolicyBean {
    /**
     * The id of this policy, as sent by the server.
     */
    private String policyId;
    private String title;
    private String about;
    private String img;

    public String getPolicyId() {
        return policyId;
    }

    public String getTitle() {
        return title;
    }

    public String getAbout() {
        return about;
    }

    public String getImg() {
        return img;
    }
}
