/*
 * Holds one activity's detail fields as strings, plus an int button status, on top of BaseBean's
 * code, message and uid.
 */
package com.velriren.chamberofcommerce.model;

/**
 * An activity's details; the button text and status tell whether the user has signed up.
 */
public class ActionDetailBean extends BaseBean {
    private String title;
    private String place;
    private String number;
    private String cost;
    private String time;
    private String btnContent;
    /**
     * An int here, while ConfirmOrderBean keeps its button status as a string; compare each by its
     * own type.
     */
    private int btnStatus;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getPlace() {
        return place;
    }

    public String getNumber() {
        return number;
    }

    public String getCost() {
        return cost;
    }

    public String getTime() {
        return time;
    }

    public String getBtnContent() {
        return btnContent;
    }

    public int getBtnStatus() {
        return btnStatus;
    }

    public String getContent() {
        return content;
    }
}
