package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

/**
 * Stand-in for MPAndroidChart's bar data set interface (the library is not served from a
 * registry): the bars of one series.
 */
public interface IBarDataSet extends IDataSet<BarEntry> {
}
