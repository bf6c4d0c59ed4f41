/*
 * Collects log entries into a batch and keeps a caller-supplied timestamp for each one; addRecord
 * reports whether the caller may keep adding. An entry is accepted only if it falls in the same
 * hour as the batch's first entry and keeps the summed duration under the MAX_TOTAL_DURATION flag.
 * Any rejection leaves the batch unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TimedRecordBatch {
    public final LogSink2 config;
    public List<LogEntry> records;
    public List<Long> timestamps;
    public NameItem session;
    public long totalDuration;

    public TimedRecordBatch(LogSink2 logSink2) {
        this.config = logSink2;
    }

    public final boolean addRecord(long timestamp, LogEntry logEntry) {
        ParcelHelper2.checkNotNull(logEntry);
        if (this.records == null) {
            this.records = new ArrayList();
        }
        if (this.timestamps == null) {
            this.timestamps = new ArrayList();
        }
        // Only records from the same hour as the first one are batched together.
        if (this.records.size() <= 0 || this.records.get(0).timestampMillis / 1000 / 60 / 60 == logEntry.timestampMillis / 1000 / 60 / 60) {
            long duration = this.totalDuration + logEntry.getDuration();
            this.config.checkInitialized();
            // A negative flag value is clamped to 0 before the comparison.
            if (duration >= ((long) Math.max(0, FlagDefinitions.MAX_TOTAL_DURATION.get(null).intValue()))) {
                return false;
            }
            this.totalDuration = duration;
            this.records.add(logEntry);
            this.timestamps.add(Long.valueOf(timestamp));
            int size = this.records.size();
            this.config.checkInitialized();
            // With a limit of 3, the third accepted entry is stored and false is returned, telling
            // the caller the batch is full; a limit below 1 is treated as 1.
            return size < Math.max(1, FlagDefinitions.MAX_RECORD_COUNT.get(null).intValue());
        }
        return false;
    }
}
