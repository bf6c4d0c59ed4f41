/*
 * Reads an image's orientation from a file descriptor. It opens a FileInputStream on the
 * descriptor, wraps it in a pooled RecyclableInputStream and hands it to a Glide
 * ImageHeaderParser. It then closes the stream and calls rewindAndGet again, whether parsing
 * succeeded or threw.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.FileInputStream;
import java.io.IOException;

public class StreamRotationParser implements OrientationReader {
    public final FileDescriptorRewinder descriptor;
    public final ByteArrayPool arrayPool;

    public StreamRotationParser(FileDescriptorRewinder rewinder, ByteArrayPool pool) {
        this.descriptor = rewinder;
        this.arrayPool = pool;
    }

    @Override
    public int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException {
        RecyclableInputStream stream = null;
        int orientation;
        try {
            // The same array pool is given to both the stream and the parser.
            stream = new RecyclableInputStream(new FileInputStream(this.descriptor.rewindAndGet().getFileDescriptor()), this.arrayPool);
            orientation = imageHeaderParser.getOrientation(stream, this.arrayPool);
        } catch (Throwable th) {
            // The stream is still null if building it threw. Close errors are dropped so that the
            // original throwable is the one rethrown.
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException ignored) {
                }
            }
            this.descriptor.rewindAndGet();
            throw th;
        }
        try {
            stream.close();
        } catch (IOException ignored) {
        }
        // Rewind so the descriptor can be read again
        this.descriptor.rewindAndGet();
        return orientation;
    }
}
