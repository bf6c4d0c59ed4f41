package com.moengage.core.internal.modules;

import com.moengage.core.Logger;

/**
 * Stand-in for the MoEngage SDK's optional-module loading (MoEngage is not served from a
 * registry): a module's hook is its class, loaded by name; null when the app does not ship the
 * module.
 */
final class ModuleLoader {

    private ModuleLoader() {
    }

    static <T> T load(String className, Class<T> type) {
        try {
            return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
        } catch (Exception e) {
            Logger.verbose("Core_ModuleLoader load() : module not found: " + className);
            return null;
        }
    }
}
