/*
 * Input stream wrapper that counts the bytes read and fails at end of stream if fewer than the
 * expected length arrived. Every read path reports its result to trackBytes, which keeps the
 * running count.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class LengthLimitedInputStream extends FilterInputStream {
    public int bytesRead;
    public final long expectedLength;

    public LengthLimitedInputStream(InputStream inputStream, long expectedLength) {
        super(inputStream);
        this.expectedLength = expectedLength;
    }

    /**
     * Non-negative counts are added and passed back. A negative count means end of stream and
     * throws while bytes remain: expected 100 with 60 read gives "expected: 100, but read: 60".
     */
    public final int trackBytes(int count) throws IOException {
        if (count >= 0) {
            this.bytesRead += count;
        } else if (this.expectedLength - this.bytesRead > 0L) {
            throw new IOException(StringUtil.newStringBuilder("Failed to read all expected data, expected: ").append(this.expectedLength)
                    .append(", but read: ").append(this.bytesRead).toString());
        }
        return count;
    }

    @Override
    public synchronized int available() throws IOException {
        // Reports the larger of the bytes still owed and what the inner stream has: expected 100,
        // read 60, inner 10 gives 40.
        return (int) Math.max(this.expectedLength - this.bytesRead, this.in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        // A single-byte read counts as 1, and end of stream is passed on as -1 so the length check
        // still runs.
        trackBytes(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] buffer) throws IOException {
        // Goes through the three-argument read so the bytes are counted exactly once.
        return read(buffer, 0, buffer.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int offset, int length) throws IOException {
        int read = super.read(buffer, offset, length);
        trackBytes(read);
        return read;
    }
}
