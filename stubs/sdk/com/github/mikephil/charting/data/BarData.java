package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MPAndroidChart's bar chart data (the library is not served from a registry): the
 * data sets a bar chart draws.
 */
public class BarData {
    private final List<BarDataSet> dataSets;
    private float yMax;

    public BarData(BarDataSet... dataSets) {
        this.dataSets = new ArrayList<>(Arrays.asList(dataSets));
        notifyDataChanged();
    }

    public BarDataSet getDataSetByIndex(int index) {
        return index < 0 || index >= dataSets.size() ? null : dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    /** Recomputes the bounds after the sets' values changed. */
    public void notifyDataChanged() {
        float max = 0f;
        for (BarDataSet set : dataSets) {
            max = Math.max(max, set.getYMax());
        }
        yMax = max;
    }

    public float getYMax() {
        return yMax;
    }
}
