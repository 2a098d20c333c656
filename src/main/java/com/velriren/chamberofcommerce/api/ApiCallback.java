/*
 * Reports an asynchronous result: onSuccess receives the value, and onFailure receives an error
 * type and a message.
 */
package com.velriren.chamberofcommerce.api;

public interface ApiCallback<T> {
    void onSuccess(T t);

    void onFailure(String errorType, String errorMsg);
}
