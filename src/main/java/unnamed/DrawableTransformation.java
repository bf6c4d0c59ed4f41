/*
 * Applies a Bitmap transformation to a Drawable resource: it converts the drawable to a Bitmap,
 * transforms that bitmap and wraps the result back as a drawable resource. When conversion fails,
 * isRequired decides between throwing and returning the input unchanged. Equality, the hash and
 * the cache digest all come from the wrapped bitmap transformation alone, so two instances that
 * differ only in isRequired are treated as the same transformation.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public class DrawableTransformation implements Transformation<Drawable> {
  public final Transformation<Bitmap> bitmapTransformation;
  public final boolean isRequired;

  public DrawableTransformation(Transformation<Bitmap> bitmapTransformation, boolean isRequired) {
    this.bitmapTransformation = bitmapTransformation;
    this.isRequired = isRequired;
  }

  @Override
  public Resource<Drawable> transform(
      Context context, Resource<Drawable> resource, int outWidth, int outHeight) {
    MlKitContext bitmapPool = Glide.b(context).n;
    Drawable drawable = resource.get();
    Resource<Bitmap> bitmapResource =
        DrawableToBitmapConverter.convert(bitmapPool, drawable, outWidth, outHeight);
    if (bitmapResource != null) {
      Resource<Bitmap> transformed = bitmapTransformation.transform(context, bitmapResource,
          outWidth, outHeight);
      // Getting the same resource back means the transformation changed nothing, so the converted
      // bitmap is recycled and the original drawable resource is returned.
      if (!transformed.equals(bitmapResource)) {
        return (Resource<Drawable>) (Resource)
            LazyBitmapDrawableResource.obtain(context.getResources(), transformed);
      }
      transformed.recycle();
      return resource;
    } else {
      if (isRequired) {
        throw new IllegalArgumentException("Unable to convert " + drawable + " to a Bitmap");
      }
      return resource;
    }
  }

  @Override
  public void updateDigest(MessageDigest messageDigest) {
    bitmapTransformation.updateDigest(messageDigest);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof DrawableTransformation) {
      DrawableTransformation other = (DrawableTransformation) o;
      return bitmapTransformation.equals(other.bitmapTransformation);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return bitmapTransformation.hashCode();
  }
}
