package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's fill (the library is not served from a registry): how an area of a
 * chart is filled.
 */
public class Fill {
}
