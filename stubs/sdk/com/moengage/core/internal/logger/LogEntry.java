package com.moengage.core.internal.logger;

/**
 * Stand-in for the MoEngage SDK's remote log record (MoEngage is not served from a registry): one
 * buffered log line, its level name, time and message.
 */
public final class LogEntry {
    public final String level;
    public final String time;
    public final LogMessage message;

    public LogEntry(String level, String time, LogMessage message) {
        this.level = level;
        this.time = time;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LogEntry(level=" + level + ", time=" + time + ", message=" + message + ")";
    }
}
