/*
 * A category list answer: the result flag and the Category items of output, read-only once filled.
 */
package com.prilano.services.model;

import java.util.ArrayList;

public class Categories {
    private boolean result;
    private ArrayList<Category> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<Category> getOutput() {
        return output;
    }
}
