/*
 * The plain answer of borrow and logout: a success flag and a message.
 */
package com.prilano.services.model;

public class ResponseApi {
    private boolean result;
    private String message;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }
}
