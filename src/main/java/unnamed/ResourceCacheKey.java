/*
 * Glide disk-cache key for a decoded, transformed resource: equals and hashCode compare source,
 * signature, size, transformation, resource class and options, and updateDiskCacheKey feeds the
 * same parts into a digest. The arrayPool only lends a scratch buffer and takes no part in key
 * identity.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Key {
  // Caches the encoded name of each decoded resource class.
  public static final LruCache<Class<?>, byte[]> RESOURCE_CLASS_BYTES = new LruCache<>(50L);

  public final ArrayPool arrayPool;
  public final Key sourceKey;
  public final Key signature;
  public final int width;
  public final int height;
  public final Class<?> decodedResourceClass;
  public final Options options;
  public final Transformation<?> transformation;

  public ResourceCacheKey(
          ArrayPool arrayPool,
          Key sourceKey,
          Key signature,
          int width,
          int height,
          Transformation<?> transformation,
          Class<?> decodedResourceClass,
          Options options) {
    this.arrayPool = arrayPool;
    this.sourceKey = sourceKey;
    this.signature = signature;
    this.width = width;
    this.height = height;
    this.transformation = transformation;
    this.decodedResourceClass = decodedResourceClass;
    this.options = options;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    // Borrows an 8-byte array and writes width then height into it big-endian: 100 by 50 becomes
    // 00 00 00 64 00 00 00 32.
    byte[] dimensions = (byte[]) arrayPool.getExact(8, byte[].class);
    ByteBuffer.wrap(dimensions).putInt(width).putInt(height).array();

    // Feed order decides the digest, so reordering these calls changes every key and existing disk
    // entries stop matching.
    signature.updateDiskCacheKey(messageDigest);
    sourceKey.updateDiskCacheKey(messageDigest);
    messageDigest.update(dimensions);

    // A null transformation adds nothing to the digest.
    if (transformation != null) {
      transformation.updateDiskCacheKey(messageDigest);
    }
    options.updateDiskCacheKey(messageDigest);

    // The class name bytes in Key.CHARSET are built once per class and reused while the 50-entry
    // LRU keeps them.
    byte[] resourceClassBytes = RESOURCE_CLASS_BYTES.get(decodedResourceClass);
    if (resourceClassBytes == null) {
      resourceClassBytes = decodedResourceClass.getName().getBytes(CHARSET);
      RESOURCE_CLASS_BYTES.put(decodedResourceClass, resourceClassBytes);
    }
    messageDigest.update(resourceClassBytes);

    // Returned to the pool only after its last use in the digest; the array must not be touched
    // afterwards.
    arrayPool.put(dimensions);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ResourceCacheKey) {
      ResourceCacheKey other = (ResourceCacheKey) o;
      // Only transformation may be null here; the other fields are dereferenced directly.
      return height == other.height
              && width == other.width
              && Util.bothNullOrEqual(transformation, other.transformation)
              && decodedResourceClass.equals(other.decodedResourceClass)
              && sourceKey.equals(other.sourceKey)
              && signature.equals(other.signature)
              && options.equals(other.options);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Built from the same fields as equals, skipping a null transformation, so equal keys hash
    // alike.
    int result = sourceKey.hashCode();
    result = 31 * result + signature.hashCode();
    result = 31 * result + width;
    result = 31 * result + height;

    if (transformation != null) {
      result = 31 * result + transformation.hashCode();
    }

    result = 31 * result + decodedResourceClass.hashCode();
    result = 31 * result + options.hashCode();
    return result;
  }

  @Override
  public String toString() {
    return "ResourceCacheKey{"
            + "sourceKey="
            + sourceKey
            + ", signature="
            + signature
            + ", width="
            + width
            + ", height="
            + height
            + ", decodedResourceClass="
            + decodedResourceClass
            + ", transformation='"
            + transformation
            + '\''
            + ", options="
            + options
            + '}';
  }
}
