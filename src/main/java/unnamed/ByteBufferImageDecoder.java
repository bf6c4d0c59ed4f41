/*
 * Decodes a ByteBuffer by wrapping it as a platform ImageDecoder source and passing it, with the
 * requested size and options, to one shared ImageSourceDecoder.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.nio.ByteBuffer;

public final class ByteBufferImageDecoder implements ResourceDecoder {

    public final ImageSourceDecoder decoder = new ImageSourceDecoder();

    @Override
    public Resource decode(Object source, int width, int height, Options options) throws IOException {
        ImageDecoder.Source imageSource = ImageDecoder.createSource((ByteBuffer) source);
        return decoder.decode(imageSource, width, height, options);
    }

    @Override
    public boolean handles(Object source, Options options) throws IOException {
        ByteBuffer buffer = (ByteBuffer) source;
        // Accepts every source; the cast is the only check, so a non-ByteBuffer throws
        // ClassCastException.
        return true;
    }
}
