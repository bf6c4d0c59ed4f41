package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

import unnamed.ChartXAxis;

/**
 * Stand-in for MPAndroidChart's x-axis renderer (the library is not served from a registry): the
 * x axis of a chart, its label paint, and drawing one label anchored and rotated at a point.
 */
public abstract class XAxisRenderer {
    public final ViewPortHandler viewPortHandler;
    public final ChartXAxis xAxis;
    public final Transformer transformer;
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();

    public XAxisRenderer(ViewPortHandler viewPortHandler, ChartXAxis xAxis, Transformer transformer) {
        this.viewPortHandler = viewPortHandler;
        this.xAxis = xAxis;
        this.transformer = transformer;
    }

    public abstract void drawExtras(Canvas canvas);

    public abstract void drawLabels(Canvas canvas);

    /**
     * Draws text so that the point x, y sits at the fraction anchor of its width and height, turned
     * by angleDegrees about that point.
     */
    public void drawLabel(Canvas canvas, String text, float x, float y, MPPointF anchor, float angleDegrees) {
        labelPaint.getTextBounds(text, 0, text.length(), textBounds);
        Paint.Align align = labelPaint.getTextAlign();
        labelPaint.setTextAlign(Paint.Align.LEFT);
        float left = -textBounds.width() * anchor.x;
        float baseline = textBounds.height() * (1f - anchor.y);
        int save = canvas.save();
        canvas.translate(x, y);
        canvas.rotate(angleDegrees);
        canvas.drawText(text, left, baseline, labelPaint);
        canvas.restoreToCount(save);
        labelPaint.setTextAlign(align);
    }
}
