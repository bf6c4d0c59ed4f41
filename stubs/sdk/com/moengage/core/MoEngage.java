package com.moengage.core;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import unnamed.SdkConfig;

/**
 * Stand-in for the MoEngage SDK's set-up class (MoEngage is not served from a registry): the
 * builder keeps the app id (a), the application (b), the activities opted out of tracking (c) and
 * the configuration (d); the app starts the SDK from them. It names the SDK configuration the app
 * holds (unnamed.SdkConfig), so it sits beside the app's sources until that file joins the build.
 */
public class MoEngage {
    /** Whether the app is a debug build; set when the SDK starts. */
    public static boolean b;
    /** Whether the app is in the foreground; kept by the dispatcher. */
    public static volatile boolean c;

    public final Builder a;

    public MoEngage(Builder builder) {
        this.a = builder;
    }

    public static class Builder {
        public final String a;
        public final Application b;
        public final List<Class<?>> c = new ArrayList<>();
        public final SdkConfig d = new SdkConfig();

        public Builder(Application application, String appId) {
            this.b = application;
            this.a = appId;
        }
    }
}
