/*
 * Buffers bytes in an array borrowed from a Glide ArrayPool (requested at 65536) and sends them to
 * the wrapped stream when the array fills, on flush and on close. count is the number of pending
 * bytes at the front of buffer, and every write path keeps it below buffer.length after returning.
 * close flushes, closes the wrapped stream and then hands the array back to the pool, so no write
 * may follow close.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public final class BufferedPoolOutputStream extends OutputStream {
    public byte[] buffer;
    public int count;
    public final OutputStream out;
    public ArrayPool arrayPool;

    public BufferedPoolOutputStream(OutputStream out, ArrayPool pool) {
        this.out = out;
        this.arrayPool = pool;
        this.buffer = pool.get(65536, byte[].class);
    }

    @Override
    public void close() throws IOException {
        try {
            flush();
        } finally {
            this.out.close();
        }
        if (this.buffer != null) {
            this.arrayPool.put(this.buffer);
            // Clearing the field makes a repeated close skip putting the same array into the pool
            // a second time.
            this.buffer = null;
        }
    }

    @Override
    public void flush() throws IOException {
        if (this.count > 0) {
            this.out.write(this.buffer, 0, this.count);
            this.count = 0;
        }
        this.out.flush();
    }

    @Override
    public void write(int oneByte) throws IOException {
        byte[] bArr = this.buffer;
        int i = this.count;
        this.count = i + 1;
        bArr[i] = (byte) oneByte;
        // Draining as soon as the array fills guarantees that the next single-byte write has a
        // free slot.
        if (this.count == bArr.length && this.count > 0) {
            this.out.write(bArr, 0, this.count);
            this.count = 0;
        }
    }

    @Override
    public void write(byte[] buffer) throws IOException {
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        int copied = 0;
        do {
            int remaining = length - copied;
            int outOffset = offset + copied;
            // Large writes bypass the buffer only when nothing is pending, which keeps byte order:
            // with a 65536-byte array and count 0, a 100000-byte write goes straight out.
            if (this.count == 0 && remaining >= this.buffer.length) {
                this.out.write(buffer, outOffset, remaining);
                return;
            }
            // Otherwise copy only what fits: with count 60000 and 10000 bytes to write, 5536 are
            // copied and the full array is drained, then the next pass copies the remaining 4464.
            remaining = Math.min(remaining, this.buffer.length - this.count);
            System.arraycopy(buffer, outOffset, this.buffer, this.count, remaining);
            this.count += remaining;
            copied += remaining;
            if (this.count == this.buffer.length && this.count > 0) {
                this.out.write(this.buffer, 0, this.count);
                this.count = 0;
            }
        } while (copied < length);
    }
}
