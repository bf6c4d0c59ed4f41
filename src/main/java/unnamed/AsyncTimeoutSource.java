package unnamed;

import java.io.IOException;
import okio.AsyncTimeout;
import okio.Buffer;
import okio.Source;
import okio.Timeout;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps a Source so that every read and close runs between the timeout's enter() and exit() calls.
 */
public final class AsyncTimeoutSource implements Source {
    public final AsyncTimeout timeout;
    public final Source source;

    public AsyncTimeoutSource(AsyncTimeout timeout, Source source) {
        this.timeout = timeout;
        this.source = source;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            Intrinsics.checkParameterIsNotNull(sink, "sink");

            AsyncTimeout timeout = this.timeout;
            // enter() must come before the read. Every path after it, normal or exceptional, calls
            // exit().
            timeout.enter();
            long result;
            try {
                try {
                    result = source.read(sink, byteCount);
                } catch (IOException e) {
                    // If exit() reports that the timeout fired, the IOException is replaced by the
                    // exception that access$newTimeoutException builds from e.
                    throw timeout.exit() ? timeout.access$newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }

            // a timeout during the read is reported as an error
            if (timeout.exit()) {
                throw timeout.access$newTimeoutException(null);
            }
            return result;
        } catch (Throwable t) {
            // Lets checked exceptions escape from read(), which declares none.
            throw sneakyThrow(t);
        }
    }

    @Override
    public void close() {
        try {
            AsyncTimeout timeout = this.timeout;
            timeout.enter();
            try {
                try {
                    this.source.close();
                } catch (IOException e) {
                    throw timeout.exit() ? timeout.access$newTimeoutException(e) : e;
                }
            } catch (Throwable e) {
                timeout.exit();
                throw e;
            }

            if (timeout.exit()) {
                throw timeout.access$newTimeoutException(null);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public Timeout timeout() {
        return this.timeout;
    }

    @Override
    public String toString() {
        return StringUtil.newStringBuilder("AsyncTimeout.source(").append(this.source).append(')').toString();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
