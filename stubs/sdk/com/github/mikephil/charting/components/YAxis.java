package com.github.mikephil.charting.components;

/**
 * Stand-in for MPAndroidChart's y axis (the library is not served from a registry): a chart's
 * left or right value axis.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
