package com.moengage.core.internal.logger;

/**
 * Stand-in for the MoEngage SDK's remote log message (MoEngage is not served from a registry): the
 * text of one log line and the stack trace that came with it, if any.
 */
public final class LogMessage {
    public final String message;
    public final String stackTrace;

    public LogMessage(String message, String stackTrace) {
        this.message = message;
        this.stackTrace = stackTrace;
    }

    @Override
    public String toString() {
        return "LogMessage(message=" + message + ", stackTrace=" + stackTrace + ")";
    }
}
