/*
 * A news list answer: the result flag and the News items of output, filled from the JSON keys of
 * the same names.
 */
package com.prilano.services.model;

import java.util.ArrayList;

public class ArrayNews {
    private boolean result;
    private ArrayList<News> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<News> getOutput() {
        return output;
    }
}
