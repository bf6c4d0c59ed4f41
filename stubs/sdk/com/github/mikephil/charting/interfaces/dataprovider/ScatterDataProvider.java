package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ScatterData;

/**
 * Stand-in for MPAndroidChart's scatter data provider (the library is not served from a
 * registry): a chart that draws scatter data.
 */
public interface ScatterDataProvider extends BarLineScatterCandleBubbleDataProvider {

    ScatterData getScatterData();
}
