package com.github.mikephil.charting.buffer;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart's bar buffer (the library is not served from a registry): the
 * edges of the bars of one data set, four floats a bar, with the animation phases, bar width and
 * direction they are built with.
 */
public abstract class BarBuffer {
    public final float[] buffer;
    public int index;
    public float phaseX = 1f;
    public float phaseY = 1f;
    public float barWidth = 1f;
    public boolean inverted;

    public BarBuffer(int bars, int dataSetCount, boolean containsStacks) {
        this.buffer = new float[bars * 4];
    }

    public abstract void buildBuffer(IBarDataSet dataSet);

    public void addBar(float left, float top, float right, float bottom) {
        buffer[index++] = left;
        buffer[index++] = top;
        buffer[index++] = right;
        buffer[index++] = bottom;
    }
}
