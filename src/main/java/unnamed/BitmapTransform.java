/*
 * Maps a bitmap to a new bitmap and exposes a string key.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapTransform {
    Bitmap transform(Bitmap bitmap);

    String getKey();
}
