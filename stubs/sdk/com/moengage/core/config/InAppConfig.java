package com.moengage.core.config;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the MoEngage SDK's in-app settings (MoEngage is not served from a registry): the
 * two switches as the app passes them and the screens (by class name) where no in-app is shown.
 */
public class InAppConfig {
    public boolean isEnabled;
    public boolean isScreenFilterEnabled;
    public final Set<String> screenNames = new HashSet<>();

    public InAppConfig(boolean isEnabled, Set<? extends Class<?>> optedOutScreens, boolean isScreenFilterEnabled) {
        this.isEnabled = isEnabled;
        this.isScreenFilterEnabled = isScreenFilterEnabled;
        for (Class<?> screen : optedOutScreens) {
            screenNames.add(screen.getName());
        }
    }

    @Override
    public String toString() {
        return "(isEnabled=" + isEnabled + ", isScreenFilterEnabled=" + isScreenFilterEnabled
                + ", screenNames=" + screenNames + ")";
    }
}
