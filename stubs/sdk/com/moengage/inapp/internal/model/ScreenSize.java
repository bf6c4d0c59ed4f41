package com.moengage.inapp.internal.model;

/**
 * Stand-in for the MoEngage in-app module's screen size (MoEngage is not served from a
 * registry): width and height in pixels.
 */
public final class ScreenSize {
    public final int width;
    public final int height;

    public ScreenSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
