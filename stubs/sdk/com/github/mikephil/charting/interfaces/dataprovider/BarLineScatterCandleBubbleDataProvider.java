package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;

import unnamed.HighlightProvider;

/**
 * Stand-in for MPAndroidChart's data provider of charts with axes (the library is not served from
 * a registry): a chart's data and the transformer of each of its value axes.
 */
public interface BarLineScatterCandleBubbleDataProvider extends HighlightProvider {

    Transformer getTransformer(YAxis.AxisDependency axis);
}
