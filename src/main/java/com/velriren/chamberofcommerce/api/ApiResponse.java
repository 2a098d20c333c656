package com.velriren.chamberofcommerce.api;

/**
 * JSON envelope of the list requests: a result code, a message, the data and, for activity lists,
 * the chamber's name.
 */
public class ApiResponse<T> {
    /**
     * Filled only by JSON parsing; there are no setters.
     */
    private int code;
    private String msg;
    private T data;
    private String group_name;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getGroup_name() {
        return group_name;
    }
}
