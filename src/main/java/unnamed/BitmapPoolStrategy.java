/*
 * Contract for how a bitmap pool stores, finds by width, height and config, measures, describes
 * and evicts bitmaps.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapPoolStrategy {

    void put(Bitmap bitmap);

    Bitmap get(int width, int height, Bitmap.Config config);

    int getSizeOf(Bitmap bitmap);

    String toString(Bitmap bitmap);

    String toKey(int width, int height, Bitmap.Config config);

    Bitmap removeLast();
}
