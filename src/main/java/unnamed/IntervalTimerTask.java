/*
 * OkHttp task that writes a single ping frame on its HTTP/2 connection. Returning -1 tells the
 * task runner not to schedule it again.
 */
package unnamed;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.http2.Http2Connection;

public final class IntervalTimerTask extends Task {

    public final Http2Connection connection;

    public IntervalTimerTask(String name, boolean doCall, String format,
                      boolean isCall, Http2Connection connection) {
        super(format, isCall);
        this.connection = connection;
    }

    @Override
    public long runOnce() {
        connection.writePing(false, 2, 0);
        return -1L;
    }
}
