package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for MPAndroidChart's base entry (the library is not served from a registry): the icon
 * drawn at a point of a chart, if any.
 */
public abstract class BaseEntry {
    public Drawable icon;
}
