/*
 * Interpolates between two Rects for property animation, moving each edge linearly by the
 * fraction. When reusableRect was supplied, that one object is updated and returned on every call;
 * otherwise each call returns a new Rect.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Rect;

public class RectEvaluator implements TypeEvaluator
{
    public Rect reusableRect;
    
    public RectEvaluator() {
    }
    
    public RectEvaluator(final Rect reusableRect) {
        this.reusableRect = reusableRect;
    }
    
    @Override
    public Object evaluate(final float n, final Object o, final Object o2) {
        final Rect rect = (Rect)o;
        final Rect rect2 = (Rect)o2;
        // The (int) cast truncates toward zero, so fraction 0.25 from left 0 to 10 gives 2, not 3.
        final int n2 = rect.left + (int)((rect2.left - rect.left) * n);
        final int n3 = rect.top + (int)((rect2.top - rect.top) * n);
        final int n4 = rect.right + (int)((rect2.right - rect.right) * n);
        final int n5 = rect.bottom + (int)((rect2.bottom - rect.bottom) * n);
        final Rect reusableRect = this.reusableRect;
        if (reusableRect == null) {
            return new Rect(n2, n3, n4, n5);
        }
        reusableRect.set(n2, n3, n4, n5);
        return this.reusableRect;
    }
}
