package com.moengage.core.internal.logger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the MoEngage SDK's log dispatcher (MoEngage is not served from a registry): hands
 * each message to every registered appender that accepts its level.
 */
public final class LogDispatcher {
    public final List<LogSink> appenders = new CopyOnWriteArrayList<>();

    public void dispatch(int level, String tag, String message, Throwable throwable) {
        for (LogSink appender : appenders) {
            try {
                if (appender.isLoggable(level, tag)) {
                    appender.log(level, tag, message, throwable);
                }
            } catch (Exception ignored) {
                // One failing appender does not keep the message from the others.
            }
        }
    }
}
