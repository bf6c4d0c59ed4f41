package unnamed;

import android.view.animation.Interpolator;

public abstract class pe implements Interpolator {
    public final float[] a;
    public final float b;

    public pe(float[] values) {
        this.a = values;
        this.b = 1.0f / (float) (values.length - 1);
    }

    public float getInterpolation(float f) {
        if (f >= 1.0f) {
            return 1.0f;
        }
        if (f <= 0.0f) {
            return 0.0f;
        }
        float[] values = this.a;
        int min = Math.min((int) (((float) (values.length - 1)) * f), values.length - 2);
        float step = this.b;
        float[] table = this.a;
        return StringUtil.lerp(table[min + 1], table[min], (f - (((float) min) * step)) / step, table[min]);
    }
}
