/*
 * ErrorListener that forwards every log call, with all five arguments unchanged, to its LogSink2.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class LogForwarder implements ErrorListener {
    public final LogSink2 logSink;

    public LogForwarder(LogSink2 logSink) {
        this.logSink = logSink;
    }

    @Override
    public final void log(String source, int status, Throwable error, byte[] body, Map<String, List<String>> headers) {
        this.logSink.write(source, status, error, body, headers);
    }
}
