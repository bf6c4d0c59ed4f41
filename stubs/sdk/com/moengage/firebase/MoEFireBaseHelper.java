package com.moengage.firebase;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the MoEngage Firebase module's helper (MoEngage is not served from a registry): the
 * one instance (c) and its push token listeners (b).
 */
public class MoEFireBaseHelper {
    public static volatile MoEFireBaseHelper c;

    public final List<TokenListener> b = new CopyOnWriteArrayList<>();
}
