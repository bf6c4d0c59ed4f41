/*
 * Chart renderer base that fills a path area with either a solid color or a drawable. On API 18
 * and above, both methods clip the canvas to the path inside a save/restore pair. Below that
 * level, fillClipPath paints the path with the inherited render paint instead.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class PathFillRenderer extends HighlightRenderer {
    public PathFillRenderer(ChartAnimator animator, ViewPortHandler viewportBounds) {
        super(animator, viewportBounds);
    }

    public void fillClipPath(Canvas canvas, Path path, int paramColor, int paramAlpha) {
        // The alpha replaces the color's top byte, so 0xFF3366CC with alpha 0x55 becomes
        // 0x553366CC. An alpha of 256 loses its ninth bit in the shift and yields alpha 0.
        paramColor = paramColor & 0xFFFFFF | paramAlpha << 24;
        boolean clipSupported;
        if (Utils.getSdkInt() >= 18) {
            clipSupported = true;
        } else {
            clipSupported = false;
        }
        if (clipSupported) {
            // paramAlpha is reused to hold the save count, so restoreToCount removes the clip
            // before later drawing; the original alpha already lives in paramColor.
            paramAlpha = canvas.save();
            canvas.clipPath(path);
            canvas.drawColor(paramColor);
            canvas.restoreToCount(paramAlpha);
        } else {
            // The paint's style and color are saved, switched to FILL and the blended color for
            // one drawPath, and then put back, so later draws see the old paint.
            Paint.Style style = super.renderPaint.getStyle();
            paramAlpha = super.renderPaint.getColor();
            super.renderPaint.setStyle(Paint.Style.FILL);
            super.renderPaint.setColor(paramColor);
            canvas.drawPath(path, super.renderPaint);
            super.renderPaint.setColor(paramAlpha);
            super.renderPaint.setStyle(style);
        }
    }

    /**
     * Draws the provided path in filled mode with the provided drawable.
     */
    public void drawClippedDrawable(Canvas canvas, Path path, Drawable drawable) {
        // The drawable's bounds are the view port's content rectangle, and the int cast truncates the float
        // edges toward zero. Below level 18 this always throws.
        if (Utils.getSdkInt() >= 18) {
            // Saving before clipping lets restoreToCount drop the clip once the drawable is drawn.
            int save = canvas.save();
            canvas.clipPath(path);
            RectF bounds = viewPortHandler.contentRect;
            drawable.setBounds((int) bounds.left, (int) bounds.top, (int) bounds.right, (int) bounds.bottom);
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        } else {
            StringBuilder message = new StringBuilder();
            message.append("Fill-drawables not (yet) supported below API level 18, this code was run on API level ");
            message.append(Build.VERSION.SDK_INT);
            message.append(".");
            throw new RuntimeException(message.toString());
        }
    }
}
