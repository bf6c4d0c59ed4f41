/*
 * Shared interpolator instances, plus two helpers that interpolate between values. The field names
 * do not match the classes they hold, so choose by the class on each line.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

/**
 * Various types of interpolators for quicker access.
 *
 */
public class Interpolators
{
    public static final TimeInterpolator linearInterpolator        = new LinearInterpolator();
    public static final TimeInterpolator easeInInterpolator        = new FastOutSlowInInterpolator();
    public static final TimeInterpolator easeOutInterpolator       = new FastOutLinearInInterpolator();
    public static final TimeInterpolator overshootInterpolator     = new LinearOutSlowInInterpolator();
    public static final TimeInterpolator decelerateInterpolator    = new DecelerateInterpolator();

    /**
     * Linearly interpolate between {@code startValue} and {@code endValue} by {@code fraction}.
     */
    public static int lerpInt(int startValue, int endValue, float fraction)
    {
        // Only the offset is rounded, then added to the start. For example, lerpInt(10, 20, 0.25f)
        // gives round(2.5) = 3, plus 10, which is 13. Fractions outside 0 to 1 go past the
        // endpoints.
        return Math.round(fraction * (endValue - startValue)) + startValue;
    }

    public static float lerp(float a, float b, float t)
    {
        // Argument order passed on is b, a, t, a.
        return StringUtil.lerp(b, a, t,a);
    }

}
