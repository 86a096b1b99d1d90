/*
 * A video entry: its title and coverurl, as read from a response.
 */
package com.prilano.services.model;

public class MyVideo {
    private String title;
    private String coverurl;

    public String getTitle() {
        return title;
    }

    public String getCoverurl() {
        return coverurl;
    }
}
