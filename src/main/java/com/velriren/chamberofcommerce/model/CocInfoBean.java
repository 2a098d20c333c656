package com.velriren.chamberofcommerce.model;

/**
 * A chamber's introduction: its phone number and HTML content.
 */
public class CocInfoBean extends BaseBean {
    private String phone;
    /**
     * HTML; StringUtil.fmtString can wrap it into a page for a WebView.
     */
    private String content;

    public String getPhone() {
        return phone;
    }

    public String getContent() {
        return content;
    }
}
