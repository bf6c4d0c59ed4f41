/*
 * Task that passes a stream id, its request headers and the outFinished flag to connection.y.b; a
 * true result sends o05.CANCEL for that stream through connection.M.i. Either a true result or
 * outFinished then removes the id from connection.O.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public final class StreamCancelTask2 extends kz4 {
    public final s05 connection;
    public final int streamId;
    public final List requestHeaders;
    public final boolean outFinished;

    public StreamCancelTask2(String name, boolean cancelable, String taskName, boolean taskCancelable, s05 connection, int streamId, List requestHeaders, boolean outFinished) {
        super(taskName, taskCancelable);
        this.connection = connection;
        this.streamId = streamId;
        this.requestHeaders = requestHeaders;
        this.outFinished = outFinished;
    }

    @Override
    public long a() {
        boolean cancel = this.connection.y.b(this.streamId, this.requestHeaders, this.outFinished);
        try {
            if (cancel) {
                this.connection.M.i(this.streamId, o05.CANCEL);
            }
            if (cancel || this.outFinished) {
                // Removal holds the connection's monitor, which serializes it with other code
                // synchronized on the same connection.
                synchronized (this.connection) {
                    this.connection.O.remove(Integer.valueOf(this.streamId));
                }
            }
        } catch (IOException ignored) {
        }
        return -1L;
    }
}
