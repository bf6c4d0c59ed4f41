/*
 * Renders the scatter data sets of an MPAndroidChart chart. Each set's axis transformer turns
 * entry values into pixels, and only points inside the view port are drawn. drawData walks each
 * set's entries up to the animated count and passes each visible point to the set's shape
 * renderer. drawHighlighted puts highlight lines at a highlighted entry's pixel position.
 * drawValues maps the visible x range to pixels in one batch, then draws labels and icons. The
 * animator's phases limit how many entries are drawn and scale y values. Pixel buffers are kept
 * between entries and calls.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.ScatterData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ScatterDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IScatterDataSet;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.renderer.scatter.IShapeRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Draws scatter data sets: shapes in drawData, highlights in drawHighlighted, and value labels
 * and icons in drawValues.
 */
public class ScatterChartRenderer extends HighlightRenderer {
    /**
     * Supplies the scatter data and the transformer for each axis. Every draw method reads its
     * sets from here.
     */
    public ScatterDataProvider chart;
    /**
     * Holds one (x, y) pair: values before transformation, pixels after. It is overwritten for
     * each entry.
     */
    public float[] pixelBuffer = new float[2];

    public ScatterChartRenderer(ScatterDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        // The base keeps the animator and view port handler that every draw method reads.
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    @Override
    public void drawData(Canvas canvas) {
        for (IScatterDataSet dataSet : this.chart.getScatterData().mDataSets) {
            // Hidden sets and empty sets are skipped. A set without a shape renderer draws
            // nothing.
            if (dataSet.isVisible() && dataSet.getEntryCount() >= 1) {
                ViewPortHandler viewPort = this.viewPortHandler;
                // A set plotted against the right axis gets a different transformer than one on
                // the left, so it is fetched per set.
                Transformer transformer = this.chart.getTransformer(dataSet.getAxisDependency());
                // phaseY scales every y before mapping. A y of 10 at phase 0.5 is drawn at 5, so
                // points rise from the baseline as the animation runs.
                float phaseY = this.animator.phaseY;
                IShapeRenderer shapeRenderer = dataSet.getShapeRenderer();
                if (shapeRenderer != null) {
                    // The entry count is scaled by the animator and capped at the set size; 50
                    // entries at 0.5 draw the first 25.
                    int count = (int) Math.min(Math.ceil(dataSet.getEntryCount() * animator.phaseX), (float) dataSet.getEntryCount());
                    for (int index = 0; index < count; index++) {
                        Entry entry = dataSet.getEntryForIndex(index);
                        // A single two-float buffer is reused for every entry and transformed in
                        // place.
                        float[] buffer = this.pixelBuffer;
                        buffer[0] = entry.getX();
                        // Only y is scaled here. The x phase limits how many entries are drawn,
                        // not where they sit.
                        buffer[1] = entry.getY() * phaseY;
                        // The call rewrites the buffer in place, so afterward index 0 holds the
                        // pixel x and index 1 the pixel y.
                        transformer.pointValuesToPixel(this.pixelBuffer);
                        // Drawing of this set stops at the first entry that fails viewPort.isInBoundsRight, and
                        // later entries are not checked.
                        if (!viewPort.isInBoundsRight(this.pixelBuffer[0])) {
                            break;
                        }
                        // Points left of the view port or outside it vertically are skipped, but
                        // the loop goes on. Only the right edge ends the set.
                        if (viewPort.isInBoundsLeft(this.pixelBuffer[0]) && viewPort.isInBoundsY(this.pixelBuffer[1])) {
                            // The color is looked up by entry index, so each point can take its
                            // own color from the set.
                            this.renderPaint.setColor(dataSet.getColorAt(index));
                            ViewPortHandler currentViewPort = this.viewPortHandler;
                            float[] points = this.pixelBuffer;
                            shapeRenderer.renderShape(canvas, dataSet, currentViewPort, points[0], points[1], this.renderPaint);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void drawExtras(Canvas canvas) {
    }

    @Override
    public void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        ScatterData scatterData = this.chart.getScatterData();
        for (Highlight highlight : highlights) {
            // The highlight names its set by index. A null set or one with highlighting off is
            // skipped.
            IScatterDataSet dataSet = scatterData.getDataSetByIndex(highlight.dataSetIndex);
            if (dataSet != null && dataSet.isHighlightEnabled()) {
                // The entry is found from the highlight's x value, with y used to choose among
                // entries that share that x.
                Entry entry = dataSet.getEntryForXValue(highlight.x, highlight.y);
                // Only entries that isInBounds accepts get highlight lines. Others are passed over
                // with no drawing.
                if (isInBounds(entry, dataSet)) {
                    // y is scaled by phaseY as in drawData, so the lines meet the shape where it
                    // is drawn mid-animation.
                    MPPointD point = this.chart.getTransformer(dataSet.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY() * this.animator.phaseY);
                    double x = point.x;
                    double y = point.y;
                    // Stores the drawn pixel position on the highlight before drawing it.
                    highlight.drawX = (float) x;
                    highlight.drawY = (float) y;
                    drawHighlightLines(canvas, (float) x, (float) y, dataSet);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas canvas) {
        // The chart as a whole can refuse value labels, for example when too many entries are on
        // screen. Then no set draws any.
        if (isDrawingValuesAllowed(this.chart)) {
            List<IScatterDataSet> dataSets = this.chart.getScatterData().mDataSets;
            for (int index = 0; index < this.chart.getScatterData().getDataSetCount(); index++) {
                IScatterDataSet dataSet = dataSets.get(index);
                if (shouldDrawValues(dataSet) && dataSet.getEntryCount() >= 1) {
                    // The set's text size and typeface are applied to valuePaint before any label
                    // of this set is drawn.
                    applyValueTextStyle(dataSet);
                    // Computes the min and max entry indexes of this set inside the visible x
                    // range. The position buffer below covers only these.
                    this.xBounds.set(this.chart, dataSet);
                    Transformer transformer = this.chart.getTransformer(dataSet.getAxisDependency());
                    ChartAnimator animator = this.animator;
                    float phaseX = animator.phaseX;
                    float phaseY = animator.phaseY;
                    DataRenderer.XBounds bounds = this.xBounds;
                    int min = bounds.min;
                    // Two floats per entry from min to max, scaled by phaseX. The cast truncates
                    // before doubling, so the size is always even; min 0, max 9 and phaseX 1 give 20
                    // floats.
                    int count = (int) ((bounds.max - min) * phaseX + 1.0f) * 2;
                    // The transformer's buffer is shared across sets and reallocated only when its
                    // length changes.
                    if (transformer.valueBuffer.length != count) {
                        // The new array replaces the transformer's buffer. It is read back through
                        // valueBuffer on the next line, so every later write lands in the current
                        // array.
                        transformer.valueBuffer = new float[count];
                    }
                    float[] positions = transformer.valueBuffer;
                    int offset = 0;
                    while (offset < count) {
                        // Pair offset/2 belongs to entry min + offset/2. With min 3, offset 4
                        // reads entry 5.
                        Entry entry = dataSet.getEntryForIndex((offset / 2) + min);
                        // A missing entry is placed at (0, 0) so that pairs stay aligned with
                        // entry indexes.
                        if (entry != null) {
                            positions[offset] = entry.getX();
                            positions[offset + 1] = entry.getY() * phaseY;
                        } else {
                            positions[offset] = 0.0f;
                            positions[offset + 1] = 0.0f;
                        }
                        offset += 2;
                    }
                    // One matrix pass turns every pair from values into pixels, in place.
                    transformer.getValueToPixelMatrix().mapPoints(positions);
                    // The shape size, converted to pixels, is how far a label is lifted above its
                    // point.
                    float valueOffset = Utils.convertDpToPixel(dataSet.getScatterShapeSize());
                    ValueFormatter formatter = dataSet.getValueFormatter();
                    // A pooled copy of the set's icon offset. The dp-to-pixel conversion below
                    // changes only the copy, not the set's own offset.
                    MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                    iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                    iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);
                    int position = 0;
                    // Stops at the first pair past the right edge. The buffer length is even, so
                    // position + 1 is always a valid index.
                    while (position < positions.length && this.viewPortHandler.isInBoundsRight(positions[position])) {
                        if (this.viewPortHandler.isInBoundsLeft(positions[position]) && this.viewPortHandler.isInBoundsY(positions[position + 1])) {
                            // entryIndex counts from the start of the visible range. Adding
                            // xBounds.min gives the set's own entry index.
                            int entryIndex = position / 2;
                            Entry entry = dataSet.getEntryForIndex(this.xBounds.min + entryIndex);
                            if (dataSet.isDrawValuesEnabled()) {
                                String label = formatter.formatValue(entry.getY());
                                float x = positions[position];
                                // Subtracting moves the label up on the canvas, above the point.
                                float y = positions[position + 1] - valueOffset;
                                // The label color is looked up by the set's own entry index, not
                                // the visible-range one.
                                int color = dataSet.getValueTextColor(entryIndex + this.xBounds.min);
                                this.valuePaint.setColor(color);
                                canvas.drawText(label, x, y, this.valuePaint);
                            }
                            if (entry.icon != null && dataSet.isDrawIconsEnabled()) {
                                Drawable icon = entry.icon;
                                // The icon is placed at the point's pixel position plus the pixel
                                // offset, cast to whole pixels, at the drawable's own size.
                                Utils.drawImage(canvas, icon, (int) (positions[position] + iconsOffset.x), (int) (positions[position + 1] + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                            }
                        }
                        position += 2;
                    }
                    // iconsOffset, obtained from MPPointF.getInstance, is handed back here after the loop.
                    MPPointF.pool.recycle(iconsOffset);
                }
            }
        }
    }

    @Override
    public void initBuffers() {
    }
}
