/*
 * A Glide bitmap transformation that crops each bitmap to a circle at the requested size by
 * delegating to TransformationUtils.circleCrop. Its disk-cache key comes from a fixed identifier
 * string, and all instances compare equal with one fixed hash code, so Glide treats any two of
 * them as the same transformation when caching.
 */
package unnamed;

import android.graphics.Bitmap;

import java.security.MessageDigest;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

/**
 * A {@link BitmapTransformation} which crops bitmaps into circles.
 */
public class CircleCropTransformation extends BitmapTransformation {
  public static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.CircleCrop.1".getBytes(Key.CHARSET);

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }

  @Override
  public Bitmap transform(
      BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    return (o instanceof CircleCropTransformation);
  }

  @Override
  public int hashCode() {
    return 1101716364;
  }
}
