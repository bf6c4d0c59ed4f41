package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.view.View;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.ViewPortHandler;

import unnamed.ChartData;

/**
 * Stand-in for MPAndroidChart's radar chart (the library is not served from a registry): a web of
 * one spoke per entry, centred in the view; its data, the angle between spokes, the rotation of
 * the first spoke and the scale from values to the web's radius.
 */
public class RadarChart extends View {
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private ChartData data;
    private float rotationAngle = 270f;

    public RadarChart(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewPortHandler.chartWidth = w;
        viewPortHandler.chartHeight = h;
        viewPortHandler.contentRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(),
                h - getPaddingBottom());
    }

    public ChartData getData() {
        return data;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /** The span of the values, 0 without data. */
    public float getYRange() {
        return data == null || data.getDataSetCount() == 0 ? 0f : data.yMax - data.yMin;
    }

    /** Pixels per value unit, so that the span of the values fills the web's radius. */
    public float getFactor() {
        RectF content = viewPortHandler.contentRect;
        float radius = Math.min(content.width(), content.height()) / 2f;
        float range = getYRange();
        return range == 0f ? 0f : radius / range;
    }

    /** Degrees between two spokes: a full turn over the entries of the largest data set. */
    public float getSliceAngle() {
        int count = data == null || data.getMaxEntryCountSet() == null
                ? 0 : data.getMaxEntryCountSet().getEntryCount();
        return count == 0 ? 360f : 360f / count;
    }

    public MPPointF getCenterOffsets() {
        RectF content = viewPortHandler.contentRect;
        return MPPointF.getInstance(content.centerX(), content.centerY());
    }
}
