/*
 * Holds one row of a member list as six strings.
 */
package com.velriren.chamberofcommerce.model;

/**
 * One row of a chamber's member list.
 */
public class MemberBean {
    /**
     * Identifies the member, as sent by the server.
     */
    private String profileId;
    private String name;
    private String logo;
    private String business;
    /**
     * Kept as text, so any leading zeros or separators stay as sent.
     */
    private String tel;
    private String address;

    public String getProfileId() {
        return profileId;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getBusiness() {
        return business;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }
}
