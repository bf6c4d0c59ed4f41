package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class HighlightRenderer extends DataRenderer {

    /**
     * A single Path is reused across draws and reset before each line, avoiding per-frame
     * allocation.
     */
    public Path path = new Path();

    public HighlightRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
    }

    /**
     * Draws vertical & horizontal highlight-lines if enabled.
     *
     * @param x x-position of the highlight line intersection
     * @param y y-position of the highlight line intersection
     */
    public void drawHighlightLines(Canvas c, float x, float y, ILineScatterCandleRadarDataSet set) {

        // set color and stroke-width
        renderPaint.setColor(set.getColor());
        renderPaint.setStrokeWidth(set.getLineWidth());

        // The dataset's path effect, such as a dash pattern, applies to both highlight lines.
        renderPaint.setPathEffect(set.getPathEffect());

        // draw vertical highlight lines
        if (set.isDrawVerticalHighlightIndicatorEnabled()) {

            // create vertical path
            path.reset();
            // The vertical line spans only the content rect, not the full view, so it stays off
            // the axis labels.
            path.moveTo(x, viewPortHandler.contentRect.top);
            path.lineTo(x, viewPortHandler.contentRect.bottom);

            c.drawPath(path, renderPaint);
        }

        // draw horizontal highlight lines
        if (set.isDrawHorizontalHighlightIndicatorEnabled()) {

            // create horizontal path
            path.reset();
            // The horizontal line is clipped to the content rect width at the given y.
            path.moveTo(viewPortHandler.contentRect.left, y);
            path.lineTo(viewPortHandler.contentRect.right, y);

            c.drawPath(path, renderPaint);
        }
    }
}
