/*
 * Adds a member's name, business, phone, address and HTML content to BaseBean's fields.
 */
package com.velriren.chamberofcommerce.model;

/**
 * A member's details with HTML content.
 */
public class MemberDetailBean extends BaseBean {
    private String name;
    private String business;
    private String tel;
    private String address;
    /**
     * HTML; StringUtil.fmtString can wrap it into a page that fits a WebView.
     */
    private String content;

    public String getName() {
        return name;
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

    public String getContent() {
        return content;
    }
}
