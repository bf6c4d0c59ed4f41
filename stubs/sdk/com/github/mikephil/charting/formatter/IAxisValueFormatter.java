package com.github.mikephil.charting.formatter;

/**
 * Stand-in for MPAndroidChart's axis value formatter (the library is not served from a
 * registry): the label an axis shows for a value.
 */
public interface IAxisValueFormatter {

    String getFormattedValue(float value);
}
