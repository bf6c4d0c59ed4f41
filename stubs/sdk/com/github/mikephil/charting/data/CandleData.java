package com.github.mikephil.charting.data;

import unnamed.CandleDataSet;
import unnamed.ChartData;

/**
 * Stand-in for MPAndroidChart's candle data (the library is not served from a registry): the data
 * sets of a candle chart. Its data sets are the app's copy of the candle data set
 * (unnamed.CandleDataSet).
 */
public class CandleData extends ChartData<CandleDataSet> {
}
