package com.moengage.core.internal.logger;

import android.util.Log;

import com.moengage.core.Logger;

/**
 * Stand-in for the MoEngage SDK's default log adapter (MoEngage is not served from a registry):
 * writes messages up to {@link #level} to Android's log.
 */
public final class DefaultLogAppender implements LogSink {
    public int level = Logger.VERBOSE;

    @Override
    public boolean isLoggable(int level, String tag) {
        return level <= this.level;
    }

    @Override
    public void log(int level, String tag, String message, Throwable throwable) {
        switch (level) {
            case Logger.ERROR:
                Log.e(tag, message, throwable);
                break;
            case Logger.WARN:
                Log.w(tag, message, throwable);
                break;
            case Logger.INFO:
                Log.i(tag, message, throwable);
                break;
            case Logger.DEBUG:
                Log.d(tag, message, throwable);
                break;
            default:
                Log.v(tag, message, throwable);
                break;
        }
    }
}
