package com.velriren.chamberofcommerce.model;

/**
 * One message the user left for a chamber.
 */
public class MyDemandBean {
    private String content;
    /**
     * Kept as the server's text; nothing here parses it.
     */
    private String time;

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
