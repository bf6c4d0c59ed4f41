package com.moengage.core;

import com.moengage.core.internal.logger.LogDispatcher;

/**
 * Stand-in for the MoEngage SDK's static logger (MoEngage is not served from a registry): the
 * calls the app makes, handed to the appenders registered on {@link #dispatcher} (the default one
 * writes to Android's log under the tag "MoEngage").
 */
public final class Logger {
    public static final String TAG = "MoEngage";

    /** MoEngage's log levels: a larger level is more verbose. */
    public static final int ERROR = 1;
    public static final int WARN = 2;
    public static final int INFO = 3;
    public static final int DEBUG = 4;
    public static final int VERBOSE = 5;

    /** The appenders every message goes to; set up when the SDK starts. */
    public static LogDispatcher dispatcher = new LogDispatcher();

    private Logger() {
    }

    private static void log(int level, String message, Throwable throwable) {
        LogDispatcher current = dispatcher;
        if (current != null) {
            current.dispatch(level, TAG, message, throwable);
        }
    }

    public static void verbose(String message) {
        log(VERBOSE, message, null);
    }

    public static void debug(String message) {
        log(DEBUG, message, null);
    }

    public static void info(String message) {
        log(INFO, message, null);
    }

    public static void warn(String message) {
        log(WARN, message, null);
    }

    public static void error(String message) {
        log(ERROR, message, null);
    }

    public static void error(String message, Throwable throwable) {
        log(ERROR, message, throwable);
    }

    public static void exception(String message, Throwable throwable) {
        log(ERROR, message, throwable);
    }

    // Other names the SDK's own classes (copied into the app) call these by.

    public static void log(String message) {
        log(VERBOSE, message, null);
    }

    public static void logMessage(String message) {
        log(VERBOSE, message, null);
    }

    public static void e(String message) {
        log(VERBOSE, message, null);
    }

    public static void d(String message) {
        log(DEBUG, message, null);
    }

    public static void warning(String message) {
        log(WARN, message, null);
    }

    public static void e(String message, Throwable throwable) {
        log(ERROR, message, throwable);
    }

    public static void c(String message, Throwable throwable) {
        log(ERROR, message, throwable);
    }

    public static void logException(String message, Throwable throwable) {
        log(ERROR, message, throwable);
    }

    public static void printError(String message, Throwable throwable) {
        log(ERROR, message, throwable);
    }
}
