package com.github.mikephil.charting.animation;

/**
 * Stand-in for MPAndroidChart's chart animator (the library is not served from a registry): how
 * far an animation of a chart has come along x and y, from 0 to 1; 1 when nothing animates.
 */
public class ChartAnimator {
    public float phaseX = 1f;
    public float phaseY = 1f;
}
