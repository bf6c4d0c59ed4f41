package com.moengage.inapp.internal.model;

/**
 * Stand-in for the MoEngage in-app module's view data (MoEngage is not served from a registry):
 * the screen size and status bar height an in-app is built for.
 */
public final class InAppViewMeta {
    public final ScreenSize screenSize;
    public final int statusBarHeight;

    public InAppViewMeta(ScreenSize screenSize, int statusBarHeight) {
        this.screenSize = screenSize;
        this.statusBarHeight = statusBarHeight;
    }
}
