/*
 * Maps a rectangle plus an int to a T, and a point to a point.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

public interface PointRectMapper<T>
{
    T mapRect(final RectF rect, final int value);
    
    PointF mapPoint(final PointF point);
}
