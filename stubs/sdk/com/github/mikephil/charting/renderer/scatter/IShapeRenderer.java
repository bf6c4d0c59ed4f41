package com.github.mikephil.charting.renderer.scatter;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Stand-in for MPAndroidChart's scatter shape renderer (the library is not served from a
 * registry): draws the shape of one point of a scatter chart.
 */
public interface IShapeRenderer {

    void renderShape(Canvas canvas, IScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY,
            Paint renderPaint);
}
