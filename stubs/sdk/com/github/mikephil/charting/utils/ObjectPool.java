package com.github.mikephil.charting.utils;

import java.util.ArrayDeque;

/**
 * Stand-in for MPAndroidChart's object pool (the library is not served from a registry): keeps
 * recycled objects so that drawing takes them again in place of new ones.
 */
public class ObjectPool<T> {
    private final ArrayDeque<T> free = new ArrayDeque<>();

    /** A recycled object, or null when none is kept. */
    public synchronized T get() {
        return free.poll();
    }

    public synchronized void recycle(T object) {
        if (object != null) {
            free.push(object);
        }
    }
}
