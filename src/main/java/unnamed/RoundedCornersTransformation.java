/*
 * Glide bitmap transformation that rounds a bitmap's corners with one fixed radius and keys
 * caching and equality on that radius alone.
 */
package unnamed;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapTransformation {
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);
    public final int roundingRadius;

    public RoundedCornersTransformation(int i) {
        // A radius of 0 or less throws IllegalArgumentException at construction.
        Preconditions.checkArgument(i > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = i;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The key is the ID bytes followed by the radius as 4 big-endian bytes, so radius 16 adds
        // 00 00 00 10 and different radii never share a disk cache entry.
        messageDigest.update(ID);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int i, int i2) {
        // The target width and height are ignored; only the radius shapes the output.
        return TransformationUtils.roundedCorners(pool, bitmap, this.roundingRadius);
    }

    @Override
    public boolean equals(Object obj) {
        // Depends only on the radius, matching hashCode and the disk cache key.
        if (obj instanceof RoundedCornersTransformation) {
            if (this.roundingRadius == ((RoundedCornersTransformation) obj).roundingRadius) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The added constant is the same for every instance, so the hash varies only with the
        // radius.
        return Util.hashCode(this.roundingRadius) * 31 + -569625254;
    }
}
