/*
 * Animator evaluator that interpolates linearly between two floats and snaps any result below 0.1
 * to zero.
 */
package unnamed;

import android.animation.FloatEvaluator;
import android.animation.TypeEvaluator;

public class FloatTypeEvaluator implements TypeEvaluator {

    public FloatEvaluator floatEvaluator = new FloatEvaluator();

    public FloatTypeEvaluator(FabController controller) {
    }

    @Override
    public Object evaluate(float fraction, Object startValue, Object endValue) {
        float startFloat = (float) startValue;
        float endFloat = (float) endValue;
        float fl = floatEvaluator.evaluate(fraction, startFloat, endFloat);
        // Example: fraction 0.05 from 0 to 1 gives 0.05, which is returned as 0. Negative results
        // also become 0.
        if (fl < 0.1f) return 0f;
        return fl;
    }
}
