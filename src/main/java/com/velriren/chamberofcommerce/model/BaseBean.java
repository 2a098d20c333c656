package com.velriren.chamberofcommerce.model;

/**
 * Plain server answer: result code, message and, after login, the user's id.
 */
public class BaseBean {
    /**
     * Detail beans extend this class, so each of their answers also carries code and msg.
     */
    private int code;
    private String msg;
    private String uid;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getUid() {
        return uid;
    }
}
