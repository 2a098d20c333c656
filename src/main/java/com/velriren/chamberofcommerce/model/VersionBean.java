package com.velriren.chamberofcommerce.model;

/**
 * Version check answer: the newest version, its notes and its download address.
 */
public class VersionBean extends BaseBean {
    /**
     * Text; SystemUtil.getVersionName gives the installed one, or "" when it cannot be read.
     */
    private String version;
    private String content;
    private String url;

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }
}
