/*
 * One banner entry, holding only the image value of a response.
 */
package com.prilano.services.model;

public class Banner {
    private String image;

    public String getImage() {
        return image;
    }
}
