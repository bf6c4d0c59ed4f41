/*
 * On each animation frame, it stores the animated value as the indicator's position, reports it to
 * the position callback and asks for a redraw on the next frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.core.view.ViewCompat;

import com.brisarix.mypoint.view.InkPageIndicator;

public class IndicatorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final InkPageIndicator indicator;

    public IndicatorAnimatorListener(InkPageIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a Float-valued animator; any other value type throws ClassCastException.
        indicator.animatedPosition = (Float) animation.getAnimatedValue();
        indicator.positionCallback.onPositionChanged(indicator.animatedPosition);
        ViewCompat.postInvalidateOnAnimation(indicator);
    }
}
