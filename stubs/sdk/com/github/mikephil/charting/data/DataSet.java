package com.github.mikephil.charting.data;

/**
 * Stand-in for MPAndroidChart's data set (the library is not served from a registry): here only
 * its rounding rule, which entry a lookup by x takes when no entry sits at that x.
 */
public abstract class DataSet {

    public enum Rounding {
        UP,
        DOWN,
        CLOSEST
    }
}
