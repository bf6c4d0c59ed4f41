package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's PieEntry (the library is not served from a registry): a slice of a
 * pie chart, at x with value y.
 */
public class PieEntry extends Entry {

    public PieEntry(float x, float y) {
        super(x, y);
    }
}
