package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.Typeface;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Stand-in for MPAndroidChart's axis base (the library is not served from a registry): whether an
 * axis and its labels are drawn, the labels' text style, offset and spacing, and how a value
 * becomes a label.
 */
public abstract class AxisBase {
    public boolean enabled = true;
    public boolean drawLabelsEnabled = true;
    public Typeface typeface;
    public float textSize = 10f;
    public int textColor = Color.BLACK;
    public float yOffset = 5f;
    public float axisLabelModulus;
    public float labelCountStep;
    private final IAxisValueFormatter valueFormatter = value -> String.valueOf(value);

    public IAxisValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
