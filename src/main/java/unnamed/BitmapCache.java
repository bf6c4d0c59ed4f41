/*
 * String-keyed bitmap store contract reporting its current size and size limit.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCache {
    Bitmap get(String key);

    int maxSize();

    void put(String key, Bitmap bitmap);

    int size();
}
