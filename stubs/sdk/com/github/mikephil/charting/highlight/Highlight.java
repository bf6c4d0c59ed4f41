package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

/**
 * Stand-in for MPAndroidChart's highlight (the library is not served from a registry): a selected
 * value of a chart, the data set it belongs to, the axis it is drawn against and where on screen
 * it is drawn.
 */
public class Highlight {
    public float x;
    public float y;
    public float xPx;
    public float yPx;
    public float drawX;
    public float drawY;
    public int dataSetIndex;
    public YAxis.AxisDependency axis;

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this.x = x;
        this.y = y;
        this.xPx = xPx;
        this.yPx = yPx;
        this.dataSetIndex = dataSetIndex;
        this.axis = axis;
    }
}
