package com.moengage.core.internal.logger;

import android.util.Log;

import com.moengage.core.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the MoEngage SDK's logging helpers (MoEngage is not served from a registry): the
 * names of the log levels, the text of a stack trace and logging an error.
 */
public final class LogUtil {
    public static final Map<Integer, String> LOG_LEVEL_TO_TYPE_MAPPING = new HashMap<>();

    static {
        LOG_LEVEL_TO_TYPE_MAPPING.put(Logger.ERROR, "error");
        LOG_LEVEL_TO_TYPE_MAPPING.put(Logger.WARN, "warn");
        LOG_LEVEL_TO_TYPE_MAPPING.put(Logger.INFO, "info");
        LOG_LEVEL_TO_TYPE_MAPPING.put(Logger.DEBUG, "debug");
        LOG_LEVEL_TO_TYPE_MAPPING.put(Logger.VERBOSE, "verbose");
    }

    private LogUtil() {
    }

    /** Other names the app's copies call {@link Logger#verbose} and {@link Logger#warn} by. */
    public static void verbose(String message) {
        Logger.verbose(message);
    }

    public static void warn(String message) {
        Logger.warn(message);
    }

    /** Logs the error with the tag and message appended to the builder's text. */
    public static void logError(StringBuilder builder, String tag, String message, Exception e) {
        Logger.error(builder.append(tag).append(message).toString(), e);
    }

    /** The stack trace as text; empty without a throwable. */
    public static String getStackTraceString(Throwable throwable) {
        return throwable == null ? "" : Log.getStackTraceString(throwable);
    }
}
