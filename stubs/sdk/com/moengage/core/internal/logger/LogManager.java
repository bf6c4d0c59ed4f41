package com.moengage.core.internal.logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the MoEngage SDK's log manager (MoEngage is not served from a registry): the one
 * instance ({@link #e}) holds the default appender, the remote logger ({@link #c}) and the
 * executor that sends buffered logs ({@link #d}).
 */
public final class LogManager {
    public static volatile LogManager e;

    public final String a = "Core_LogManager";
    public LogSink defaultAppender;
    public LogSink c;
    public final ExecutorService d = Executors.newSingleThreadExecutor();
}
