package unnamed;

import java.io.IOException;

/**
 * Wraps a Source so that every read and close runs between the timeout's h() and i() calls.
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
            Intrinsics.f(sink, "sink");

            AsyncTimeout timeout = this.timeout;
            // h() must come before the read. Every path after it, normal or exceptional, calls
            // i().
            timeout.h();
            long result;
            try {
                try {
                    result = source.read(sink, byteCount);
                } catch (IOException e) {
                    // If i() reports that the timeout fired, the IOException is replaced by the
                    // exception that j builds from e.
                    throw timeout.i() ? timeout.j(e) : e;
                }
            } catch (Throwable e) {
                timeout.i();
                throw e;
            }

            // a timeout during the read is reported as an error
            if (timeout.i()) {
                throw timeout.j(null);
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
            timeout.h();
            try {
                try {
                    this.source.close();
                } catch (IOException e) {
                    throw timeout.i() ? timeout.j(e) : e;
                }
            } catch (Throwable e) {
                timeout.i();
                throw e;
            }

            if (timeout.i()) {
                throw timeout.j(null);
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
