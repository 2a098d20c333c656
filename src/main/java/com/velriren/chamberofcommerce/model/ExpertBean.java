/*
 * Holds one row of an expert list as four strings.
 */
package com.velriren.chamberofcommerce.model;

/**
 * One row of a chamber's expert list.
 */
public class ExpertBean {
    /**
     * The id of this expert, as sent by the server.
     */
    private String expertId;
    private String name;
    private String about;
    private String img;

    public String getExpertId() {
        return expertId;
    }

    public String getName() {
        return name;
    }

    public String getAbout() {
        return about;
    }

    public String getImg() {
        return img;
    }
}
