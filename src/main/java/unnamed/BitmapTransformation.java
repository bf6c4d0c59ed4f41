/*
 * Base for Glide bitmap transformations. The final transform validates the requested size, turns
 * the original-size marker into the bitmap's own dimensions, and hands the bitmap and Glide's
 * shared pool to the abstract transform. It then wraps whatever comes back as a resource.
 * Subclasses supply only the pool-based transform.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

public abstract class BitmapTransformation implements Transformation<Bitmap> {

    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> resource, int outWidth, int outHeight) {

        // Zero or negative sizes are rejected unless they equal the original-size marker, so a
        // width of 0 throws here.
        if (!Util.isValidDimensions(outWidth, outHeight))
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth
                    + " or height: " + outHeight
                    + " less than or equal to zero and not Target.SIZE_ORIGINAL");

        BitmapPool bitmapPool = Glide.get(context).getBitmapPool();
        Bitmap resourceBitmap = resource.get();

        // Integer.MIN_VALUE stands for the original size.
        int width = outWidth == Integer.MIN_VALUE ? resourceBitmap.getWidth() : outWidth;
        int height = outHeight == Integer.MIN_VALUE ? resourceBitmap.getHeight() : outHeight;
        Bitmap transformed = transform(bitmapPool, resourceBitmap, width, height);
        // If transform returns the same bitmap, the original resource is reused. Otherwise the new
        // bitmap is wrapped together with the pool through BitmapResource.obtain.
        return resourceBitmap.equals(transformed) ? resource : BitmapResource.obtain(transformed, bitmapPool);
    }

    /**
     * Returning toTransform itself makes the caller hand back the input resource unchanged. Any
     * other bitmap is wrapped with the pool.
     */
    public abstract Bitmap transform(BitmapPool pool, Bitmap toTransform,
            int width, int height);
}
