package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;

import unnamed.ChartData;

/**
 * Stand-in for MPAndroidChart's scatter data (the library is not served from a registry): the data
 * sets of a scatter chart.
 */
public class ScatterData extends ChartData<IScatterDataSet> {
}
