package com.github.mikephil.charting.utils;

/**
 * Stand-in for MPAndroidChart's pooled double point (the library is not served from a registry):
 * an x, y pair taken from and given back to {@link #pool}.
 */
public class MPPointD {
    public static final ObjectPool<MPPointD> pool = new ObjectPool<>();

    public double x;
    public double y;

    public static MPPointD getInstance(double x, double y) {
        MPPointD point = pool.get();
        if (point == null) {
            point = new MPPointD();
        }
        point.x = x;
        point.y = y;
        return point;
    }
}
