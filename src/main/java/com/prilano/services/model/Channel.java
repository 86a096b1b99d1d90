/*
 * Holds only a title, read from a response.
 */
package com.prilano.services.model;

public class Channel {
    private String title;

    public String getTitle() {
        return title;
    }
}
