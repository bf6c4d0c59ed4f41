package com.github.mikephil.charting.utils;

import android.graphics.Matrix;

/**
 * Stand-in for MPAndroidChart's transformer (the library is not served from a registry): maps
 * chart values to pixels of the view port and back. Values grow upwards from the bottom-left
 * corner of the content, pixels downwards from the top-left corner of the view.
 */
public class Transformer {
    public final ViewPortHandler viewPortHandler;
    public final Matrix offsetMatrix = new Matrix();
    public float[] valueBuffer = new float[1];
    private final Matrix valueToPixel = new Matrix();
    private final Matrix pixelToValue = new Matrix();

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** Moves the value origin to the bottom-left corner of the content, or mirrored when inverted. */
    public void prepareMatrix(boolean inverted) {
        offsetMatrix.reset();
        offsetMatrix.setScale(1f, inverted ? 1f : -1f);
        offsetMatrix.postTranslate(viewPortHandler.contentRect.left,
                inverted ? viewPortHandler.contentRect.top : viewPortHandler.contentRect.bottom);
    }

    public Matrix getValueToPixelMatrix() {
        valueToPixel.set(offsetMatrix);
        return valueToPixel;
    }

    /** Turns the x, y pairs of pts from values into pixels, in place. */
    public void pointValuesToPixel(float[] pts) {
        getValueToPixelMatrix().mapPoints(pts);
    }

    public MPPointD getPixelForValues(float x, float y) {
        float[] point = {x, y};
        pointValuesToPixel(point);
        return MPPointD.getInstance(point[0], point[1]);
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        float[] point = {x, y};
        getValueToPixelMatrix().invert(pixelToValue);
        pixelToValue.mapPoints(point);
        return MPPointD.getInstance(point[0], point[1]);
    }
}
