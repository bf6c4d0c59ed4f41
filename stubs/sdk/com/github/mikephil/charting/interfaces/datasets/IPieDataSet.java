package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieEntry;

/**
 * Stand-in for MPAndroidChart's pie data set interface (the library is not served from a
 * registry): the slices of a pie chart.
 */
public interface IPieDataSet extends IDataSet<PieEntry> {
}
