package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads the orientation from a wrapped {@link java.io.InputStream} and resets the stream afterwards.
 */
public class StreamImageReader implements ImageTypeReader {


  public final InputStream stream;
  public final ArrayPool byteArrayPool;

  public StreamImageReader(InputStream is, ArrayPool byteArrayPool) {
    this.stream = is;
    this.byteArrayPool = byteArrayPool;
  }

  @Override
  public int parseImageType(ImageHeaderParser parser) throws IOException {
    try {
      return parser.getOrientation(stream, byteArrayPool);
    } finally {
      stream.reset();
    }
  }
}
