/*
 * The login answer. result says whether the sign-in worked; on success LoginActivity stores uid,
 * name, email and url, and on failure it shows message.
 */
package com.prilano.services.model;

public class User {
    private boolean result;
    private String message;
    private String uid;
    private String name;
    private String email;
    private String url;

    public boolean isResult() {
        return result;
    }

    public String getMessage() {
        return message;
    }

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getUrl() {
        return url;
    }
}
