package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's pooled float point (the library is not served from a registry):
 * an x, y pair taken from and given back to {@link #pool}.
 */
public class MPPointF {
    public static final ObjectPool<MPPointF> pool = new ObjectPool<>();

    public float x;
    public float y;

    public static MPPointF getInstance(float x, float y) {
        MPPointF point = pool.get();
        if (point == null) {
            point = new MPPointF();
        }
        point.x = x;
        point.y = y;
        return point;
    }

    public static MPPointF getInstance(MPPointF copy) {
        return getInstance(copy.x, copy.y);
    }
}
