package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

/**
 * Reads one value of an image's header (StreamImageReader: its orientation) with a parser.
 */
public interface ImageTypeReader {
  int parseImageType(ImageHeaderParser parser) throws IOException;
}
