package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's BubbleEntry (the library is not served from a registry): a bubble
 * of a bubble chart, at x with value y.
 */
public class BubbleEntry extends Entry {

    public BubbleEntry(float x, float y) {
        super(x, y);
    }
}
