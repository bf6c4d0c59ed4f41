package unnamed;

import java.io.IOException;
import com.bumptech.glide.load.Options;

/**
 * An interface for decoding resources of a given type from a source.
 *
 * @param <T> The type of the source resource.
 * @param <Z> The type of the decoded resource.
 */
public interface ResourceDecoder<T, Z> {

  /**
   * Returns {@code true} if the given source can be decoded by this decoder.
   *
   * @param source The source.
   */
  boolean handles(T source, Options options) throws IOException;

  /**
   * Returns a resource decoded from the given source.
   *
   * @param source The source.
   * @param width The requested width.
   * @param height The requested height.
   * @param options A set of options that may be used to determine how to decode the resource.
   */
  Resource<Z> decode(T source, int width, int height, Options options)
      throws IOException;
}
