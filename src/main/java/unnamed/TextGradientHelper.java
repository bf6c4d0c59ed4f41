package unnamed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.widget.TextView;

public class TextGradientHelper {
    public static void applyGradientColors(TextView textView, int[] colors) {
        try {
            // The first color is the solid fallback. An empty array throws here, and the exception
            // is passed on to the caller.
            textView.setTextColor(colors[0]);
            // The gradient spans the measured text width and the text size. Fewer than two colors
            // fail after the solid color is set; the old gradient is then cleared and the error
            // passed on.
            LinearGradient gradient = new LinearGradient(0.0f, 0.0f, textView.getPaint().measureText(textView.getText().toString()), textView.getTextSize(), colors, null, Shader.TileMode.CLAMP);
            textView.getPaint().setShader(gradient);
        } catch (Exception e) {
            textView.getPaint().setShader(null);
            textView.invalidate();
            throw e;
        }
    }
}
