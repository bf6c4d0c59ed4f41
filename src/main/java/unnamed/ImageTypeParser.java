/*
 * Contract for reading an image type through a Glide ImageHeaderParser; reading may throw
 * IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public abstract interface ImageTypeParser
{
  public abstract ImageHeaderParser.ImageType parseImageType(ImageHeaderParser paramImageHeaderParser)
    throws IOException;
}
