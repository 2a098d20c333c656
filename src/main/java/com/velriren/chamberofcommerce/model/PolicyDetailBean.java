/*
 * Adds one HTML content string to BaseBean's fields.
 */
package com.velriren.chamberofcommerce.model;

/**
 * A policy's HTML content.
 */
public class PolicyDetailBean extends BaseBean {
    private String content;

    public String getContent() {
        return content;
    }
}
