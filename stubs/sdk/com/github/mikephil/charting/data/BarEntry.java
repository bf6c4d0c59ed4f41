package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's bar entry (the library is not served from a registry): the bar
 * at x, y high.
 */
public class BarEntry extends Entry {

    public BarEntry(float x, float y) {
        super(x, y);
    }
}
