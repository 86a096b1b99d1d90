/*
 * One category and sub-category pair with an image URL. The fields have no setters and get their
 * values only by deserialisation, so their names, underscores included, have to stay those of the
 * JSON keys.
 */
package com.prilano.services.model;

public class Category {
    private String category_id;
    private String category_name;
    private String sub_category_id;
    private String sub_category_name;
    private String url_img;

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getSub_category_id() {
        return sub_category_id;
    }

    public String getSub_category_name() {
        return sub_category_name;
    }

    public String getUrl_img() {
        return url_img;
    }
}
