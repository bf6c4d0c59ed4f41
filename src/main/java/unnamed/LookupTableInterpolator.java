/*
 * Maps an animation fraction through a table of evenly spaced samples. The fraction picks the two
 * neighbouring samples around it, and its offset within that step blends them through
 * StringUtil.lerp. The table needs at least two values.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class LookupTableInterpolator implements Interpolator {
    public final float[] values;
    public final float stepSize;

    public LookupTableInterpolator(float[] values) {
        this.values = values;
        this.stepSize = 1.0f / (float) (values.length - 1);
    }

    public float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.values;
        // With 5 values and f 0.6, the index is 2 and the offset is (0.6 - 0.5) / 0.25 = 0.4.
        int min = Math.min((int) (((float) (values.length - 1)) * f), values.length - 2);
        float step = this.stepSize;
        float[] table = this.values;
        return StringUtil.lerp(table[min + 1], table[min], (f - (((float) min) * step)) / step, table[min]);
    }
}
