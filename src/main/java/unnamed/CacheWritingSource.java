/*
 * Wraps a response source so that every chunk read is also copied into a cache body sink. Reaching
 * end of stream closes that sink, which completes the cache entry. A read error or an early close
 * aborts the cache request instead. The closed flag is shared by read and close, so the entry is
 * completed or aborted only once.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.internal.Util;
import okhttp3.internal.cache.CacheRequest;
import okio.Buffer;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.Source;
import okio.Timeout;

public final class CacheWritingSource implements Source {
   public final CacheRequest streamAllocation;
   public final BufferedSink exchange;

   public final BufferedSource source;

   public boolean closed;

   public CacheWritingSource(BufferedSource source, CacheRequest cacheRequest, BufferedSink cacheBody) {
      this.source = source;
      this.streamAllocation = cacheRequest;
      this.exchange = cacheBody;
   }

   @Override
   public void close() throws IOException {
      // Util.discard tries to drain the rest of the stream within 100 ms; if it fails, the partial
      // entry is aborted rather than kept.
      if (!this.closed && !Util.discard(this, 100, TimeUnit.MILLISECONDS)) {
         this.closed = true;
         this.streamAllocation.abort();
      }

      this.source.close();
   }

   @Override
   public long read(Buffer sink, long byteCount) throws IOException {
      Intrinsics.checkParameterIsNotNull(sink, "sink");

      long read;
      try {
         read = this.source.read(sink, byteCount);
      } catch (IOException e) {
         if (this.closed == false) {
            this.closed = true;
            this.streamAllocation.abort();
         }

         throw e;
      }

      if (read == -1L) {
         if (this.closed == false) {
            this.closed = true;
            this.exchange.close();
         }

         return -1L;
      } else {
         Buffer clone = this.exchange.buffer();
         // The new bytes are the last read bytes of sink, so the copy starts at sink.size() -
         // read; for example, size 500 after reading 200 copies from offset 300.
         sink.copyTo(clone, sink.size() - read, read);
         // Pushes finished segments to the cache sink without waiting for close.
         this.exchange.emitCompleteSegments();
         return read;
      }
   }

   @Override
   public Timeout timeout() {
      return this.source.timeout();
   }
}
