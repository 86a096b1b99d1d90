/*
 * One item of a content list or detail answer; every value is read-only and comes from
 * deserialisation, so a key missing from the response leaves its field null, or 0 for status.
 */
package com.prilano.services.model;

public class Content {
    private String nid;
    private String coverurl;
    /**
     * status is the only numeric field; qty and print_year arrive as strings, so a caller has to
     * parse them before doing arithmetic.
     */
    private int status;
    private String node_title;
    private String author;
    private String publisher_name;
    private String print_year;
    private String category_name;
    private String sub_category_name;
    private String qty;
    private String description;

    public String getNid() {
        return nid;
    }

    public String getCoverurl() {
        return coverurl;
    }

    public int getStatus() {
        return status;
    }

    public String getNode_title() {
        return node_title;
    }

    public String getAuthor() {
        return author;
    }

    public String getPublisher_name() {
        return publisher_name;
    }

    public String getPrint_year() {
        return print_year;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getSub_category_name() {
        return sub_category_name;
    }

    public String getQty() {
        return qty;
    }

    public String getDescription() {
        return description;
    }
}
