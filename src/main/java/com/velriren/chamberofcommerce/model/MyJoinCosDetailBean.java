package com.velriren.chamberofcommerce.model;

/**
 * A chamber's HTML content and the user's status in it.
 */
public class MyJoinCosDetailBean extends BaseBean {
    private String content;
    /**
     * Text status; content beside it is HTML.
     */
    private String status;

    public String getContent() {
        return content;
    }

    public String getStatus() {
        return status;
    }
}
