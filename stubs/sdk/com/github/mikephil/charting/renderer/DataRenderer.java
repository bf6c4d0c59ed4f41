package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import unnamed.HighlightProvider;

/**
 * Stand-in for MPAndroidChart's data renderer (the library is not served from a registry): the
 * paints, animation and view port with which a chart type draws its data, values, extras and
 * highlights.
 */
public abstract class DataRenderer {
    public final ChartAnimator animator;
    public final ViewPortHandler viewPortHandler;
    public final Paint renderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final XBounds xBounds = new XBounds();

    public DataRenderer(ChartAnimator animator, ViewPortHandler viewPortHandler) {
        this.animator = animator;
        this.viewPortHandler = viewPortHandler;
        renderPaint.setStyle(Paint.Style.FILL);
        valuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Values are drawn while the chart holds fewer entries than it shows values for. */
    public boolean isDrawingValuesAllowed(HighlightProvider chart) {
        return chart.getData() != null && chart.getData().getTotalEntryCount() < chart.getMaxVisibleCount();
    }

    public boolean shouldDrawValues(IDataSet set) {
        return set.isVisible() && (set.isDrawValuesEnabled() || set.isDrawIconsEnabled());
    }

    public void applyValueTextStyle(IDataSet set) {
        valuePaint.setTextSize(set.getValueTextSize());
    }

    /** Whether the entry is in the part of the set the x animation has reached. */
    @SuppressWarnings("unchecked")
    public boolean isInBounds(Entry entry, IDataSet set) {
        return entry != null && set.getEntryIndex(entry) < set.getEntryCount() * animator.phaseX;
    }

    public abstract void initBuffers();

    public abstract void drawData(Canvas canvas);

    public abstract void drawValues(Canvas canvas);

    public abstract void drawExtras(Canvas canvas);

    public abstract void drawHighlighted(Canvas canvas, Highlight[] highlights);

    /** The indexes of the entries of a set that are drawn: min to max, range = max - min. */
    public final class XBounds {
        public int min;
        public int max;
        public int range;

        /** The chart shows the whole set; the x animation draws its first part. */
        public void set(HighlightProvider chart, IDataSet set) {
            min = 0;
            max = Math.max(0, set.getEntryCount() - 1);
            range = (int) ((max - min) * animator.phaseX);
        }
    }
}
