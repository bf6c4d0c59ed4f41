package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's bar data set (the library is not served from a registry): the
 * bars of one series, by entry, under a label.
 */
public class BarDataSet {
    private List<BarEntry> values;
    private final String label;
    private int color = 0xFF1E88E5;

    public BarDataSet(List<BarEntry> values, String label) {
        this.values = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public List<BarEntry> getValues() {
        return values;
    }

    public void setValues(List<BarEntry> values) {
        this.values = values == null ? new ArrayList<>() : values;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    /** The highest bar, 0 for none. */
    public float getYMax() {
        float max = 0f;
        for (BarEntry entry : values) {
            max = Math.max(max, entry.getY());
        }
        return max;
    }
}
