package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

/**
 * Stand-in for MPAndroidChart's line, scatter, candle and radar data set interface (the library
 * is not served from a registry): how the highlight lines of a series are drawn.
 */
public interface ILineScatterCandleRadarDataSet<T extends Entry> extends IDataSet<T> {

    int getColor();

    float getLineWidth();

    DashPathEffect getPathEffect();

    boolean isDrawVerticalHighlightIndicatorEnabled();

    boolean isDrawHorizontalHighlightIndicatorEnabled();
}
