/*
 * Adds one HTML content string to BaseBean's fields.
 */
package com.velriren.chamberofcommerce.model;

/**
 * An expert's HTML content.
 */
public class ExpertDetailBean extends BaseBean {
    private String content;

    public String getContent() {
        return content;
    }
}
