package com.moengage.core.internal.logger;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the MoEngage SDK's task that sends buffered logs to its servers (MoEngage is not
 * served from a registry): without a network it keeps each batch in memory, in the order sent.
 */
public final class SendLogsTask implements Runnable {
    private static final List<List<LogEntry>> SENT = Collections.synchronizedList(new ArrayList<>());

    private final List<LogEntry> logs;

    /** The context is the one the SDK sends with; nothing here needs it without a network. */
    public SendLogsTask(Context context, List<LogEntry> logs) {
        this.logs = new ArrayList<>(logs);
    }

    @Override
    public void run() {
        SENT.add(Collections.unmodifiableList(logs));
    }

    /** The batches sent so far. */
    public static List<List<LogEntry>> sentBatches() {
        synchronized (SENT) {
            return new ArrayList<>(SENT);
        }
    }
}
