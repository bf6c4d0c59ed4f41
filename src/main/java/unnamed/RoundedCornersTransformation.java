package unnamed;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class RoundedCornersTransformation extends BitmapTransformation {
    public static final byte[] ID = "com.bumptech.glide.load.resource.bitmap.RoundedCorners".getBytes(Key.CHARSET);
    public final int roundingRadius;

    public RoundedCornersTransformation(int i) {
        // A zero or negative radius is rejected here, so every instance rounds by a positive
        // amount.
        ParcelHelper2.checkArgument(i > 0, "roundingRadius must be greater than 0.");
        this.roundingRadius = i;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(ID);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.roundingRadius).array());
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int i, int i2) {
        return RoundingUtils.roundedCorners(pool, bitmap, this.roundingRadius);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RoundedCornersTransformation) {
            if (this.roundingRadius == ((RoundedCornersTransformation) obj).roundingRadius) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtils.hashOf(this.roundingRadius) * 31 + -569625254;
    }
}
