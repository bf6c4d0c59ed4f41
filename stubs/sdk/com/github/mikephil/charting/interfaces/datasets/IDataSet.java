package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Stand-in for MPAndroidChart's data set interface (the library is not served from a registry):
 * the entries of one series, their bounds and the axis they are drawn against.
 */
public interface IDataSet<T extends Entry> {

    YAxis.AxisDependency getAxisDependency();

    int getEntryCount();

    T getEntryForIndex(int index);

    T getEntryForXIndex(int xIndex);

    T getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);

    T getEntryForXValue(float xValue, float closestToY);

    int getEntryIndex(T entry);

    List<T> getEntriesForXValue(float xValue);

    T findEntry(float xValue, float yValue);

    boolean isHighlightEnabled();

    boolean isVisible();

    int getColorAt(int index);

    boolean isDrawValuesEnabled();

    boolean isDrawIconsEnabled();

    ValueFormatter getValueFormatter();

    float getValueTextSize();

    int getValueTextColor(int index);

    MPPointF getIconsOffset();

    float getMaxValue();

    float getMinValue();

    float getMaxPosition();

    float getMinPosition();
}
