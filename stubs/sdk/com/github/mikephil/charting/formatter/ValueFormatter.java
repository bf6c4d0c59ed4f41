package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's value formatter (the library is not served from a registry): the
 * text drawn for a value of a chart.
 */
public abstract class ValueFormatter {

    public abstract String formatValue(float value);
}
