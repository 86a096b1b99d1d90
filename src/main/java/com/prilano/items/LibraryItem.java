package com.prilano.items;

/**
 * A saved library: its row id, name and URL.
 */
public class LibraryItem {
    public String vID;
    public String vName;
    public String vURL;

    public LibraryItem(String vID, String vName, String vURL) {
        this.vID = vID;
        this.vName = vName;
        this.vURL = vURL;
    }
}
