/*
 * A banner list answer: the result flag and the Banner items of output, read-only once filled.
 */
package com.prilano.services.model;

import java.util.ArrayList;

public class Banners {
    private boolean result;
    private ArrayList<Banner> output;

    public boolean isResult() {
        return result;
    }

    public ArrayList<Banner> getOutput() {
        return output;
    }
}
