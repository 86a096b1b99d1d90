/*
 * The answer of getContents and getContent: the result flag and the Content items of output.
 */
package com.prilano.services.model;

import java.util.ArrayList;

public class Contents {
    private boolean result;
    private ArrayList<Content> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<Content> getOutput() {
        return output;
    }
}
