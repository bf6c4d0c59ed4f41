package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's chart entry (the library is not served from a registry): one
 * point of a chart, its x and y values.
 */
public class Entry extends BaseEntry {
    private final float x;
    private final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
