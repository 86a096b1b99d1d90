/*
 * One news headline: its nid, title and url_img, all strings kept as they arrive.
 */
package com.prilano.services.model;

public class News {
    private String nid;
    private String title;
    private String url_img;

    public String getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl_img() {
        return url_img;
    }
}
