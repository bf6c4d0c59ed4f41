/*
 * Draws candle data sets of a chart onto a canvas. For each visible set it walks the visible x
 * range from xBounds and fills small reused float buffers in value space. It converts them to
 * pixels with the set's axis Transformer and draws either a candle (shadow lines plus body) or a
 * bar with open and close ticks. drawValues maps the visible entries to pixel positions in the
 * transformer's shared valueBuffer and draws text and icons inside the viewport. drawHighlighted
 * records where each highlight lands and draws its lines there.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class CandleChartRenderer extends HighlightRenderer {

    /**
     * Source of the candle data and of the per-axis transformers.
     */
    public CandleDataProvider chart;
    /**
     * buffer for storing the shadows
     */
    public float[] shadowBuffer = new float[8];
    /**
     * buffer for storing the body
     */
    public float[] bodyBuffer = new float[4];
    /**
     * buffer for storing the bar line
     */
    public float[] barBuffer = new float[4];
    /**
     * buffer for storing the open-ticks
     */
    public float[] openTickBuffer = new float[4];
    /**
     * buffer for storing the close-ticks
     */
    public float[] closeTickBuffer = new float[4];

    /**
     * The animator and viewport go to the base renderer, whose animator and viewPortHandler fields
     * are read below.
     */
    public CandleChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        this.chart = chart;
    }

    /**
     * Nothing to prepare, because the fixed-size buffers above are allocated with the renderer.
     */
    @Override
    public void initBuffers() {
        // not implemented
    }

    @Override
    public void drawData(Canvas c) {

        // Sets are drawn in list order, so a later set paints over an earlier one where they
        // overlap.
        for (CandleDataSet set : chart.getCandleData().mDataSets) {

            if (set.isVisible()) {

                Transformer trans = chart.getTransformer(set.getAxisDependency());

                float phaseY = animator.phaseY;

                float barSpace = set.getBarSpace();
                boolean showCandleBar = set.isShowCandleBar();

                // xBounds is shared and recomputed per set, so its min and range describe only the
                // current set.
                xBounds.set(chart, set);
                renderPaint.setStrokeWidth(set.getShadowWidth());

                // Both ends are inclusive: with min 3 and range 4, indices 3 through 7 (five
                // entries) are visited.
                for (int j = xBounds.min; j <= xBounds.range + xBounds.min; j++) {

                    CandleEntry e = (CandleEntry) set.getEntryForIndex(j);

                    // Missing entries are skipped without drawing anything.
                    if (e == null)
                        continue;

                    final float xPos = e.getX();
                    final float baseY = 0.0F * phaseY;

                    // 1122867 marks that no fixed color is set, so the color for the index is used
                    if (showCandleBar) {
                        // The 8 floats are four x/y points, which drawLines reads as two segments;
                        // all of them share the entry's x.
                        shadowBuffer[0] = xPos;
                        shadowBuffer[2] = xPos;
                        shadowBuffer[4] = xPos;
                        shadowBuffer[6] = xPos;

                        shadowBuffer[1] = baseY;
                        shadowBuffer[3] = baseY;
                        shadowBuffer[5] = baseY;
                        shadowBuffer[7] = shadowBuffer[3];

                        // Converts in place, so the buffer holds pixels from here until it is
                        // refilled for the next entry.
                        trans.pointValuesToPixel(shadowBuffer);

                        // draw the shadow

                        if (set.isShadowColorSameAsCandle()) {
                            renderPaint.setColor(set.getNeutralColor() == 1122867 ? set.getColorAt(j)
                                    : set.getNeutralColor());
                        } else {

                            renderPaint.setColor(set.getShadowColor() == 1122867 ? set.getColorAt(j)
                                    : set.getShadowColor());
                        }

                        // The same renderPaint serves every draw, so its style and color are set
                        // here before each one.
                        renderPaint.setStyle(Paint.Style.STROKE);
                        c.drawLines(shadowBuffer, renderPaint);

                        // draw the body

                        bodyBuffer[0] = xPos - 0.5F + barSpace;
                        // The body spans one x unit minus barSpace on each side: x = 3 with
                        // barSpace 0.1 runs from 2.6 to 3.4 before conversion.
                        bodyBuffer[1] = baseY;
                        bodyBuffer[2] = xPos + 0.5F - barSpace;
                        bodyBuffer[3] = baseY;

                        trans.pointValuesToPixel(bodyBuffer);

                        if (set.getNeutralColor() == 1122867)
                            renderPaint.setColor(set.getColorAt(j));
                        else
                            renderPaint.setColor(set.getNeutralColor());

                        c.drawLine(bodyBuffer[0], bodyBuffer[1], bodyBuffer[2], bodyBuffer[3], renderPaint);

                    } else {
                        // Without candle bars an entry is drawn as a vertical bar, plus an open
                        // tick to its left and a close tick to its right, each tick ending at x.
                        barBuffer[0] = xPos;
                        barBuffer[1] = baseY;
                        barBuffer[2] = xPos;
                        barBuffer[3] = baseY;

                        openTickBuffer[0] = xPos - 0.5F + barSpace;
                        openTickBuffer[1] = baseY;
                        openTickBuffer[2] = xPos;
                        openTickBuffer[3] = baseY;

                        closeTickBuffer[0] = xPos + 0.5F - barSpace;
                        closeTickBuffer[1] = baseY;
                        closeTickBuffer[2] = xPos;
                        closeTickBuffer[3] = baseY;

                        trans.pointValuesToPixel(barBuffer);
                        trans.pointValuesToPixel(openTickBuffer);
                        trans.pointValuesToPixel(closeTickBuffer);

                        // All three lines of the bar share one color.
                        int barColor = set.getNeutralColor() == 1122867 ? set.getColorAt(j) : set.getNeutralColor();

                        renderPaint.setColor(barColor);
                        c.drawLine(barBuffer[0], barBuffer[1], barBuffer[2], barBuffer[3], renderPaint);
                        c.drawLine(openTickBuffer[0], openTickBuffer[1], openTickBuffer[2], openTickBuffer[3], renderPaint);
                        c.drawLine(closeTickBuffer[0], closeTickBuffer[1], closeTickBuffer[2], closeTickBuffer[3], renderPaint);
                    }
                }
            }
        }

    }

    /**
     * Values are drawn only when the base class allows it for this chart, and only for sets that
     * want values and have at least one entry.
     */
    @Override
    public void drawValues(Canvas c) {

        if (isDrawingValuesAllowed(chart)) {

            List<CandleDataSet> dataSets = chart.getCandleData().mDataSets;

            for (int i = 0; i < dataSets.size(); i++) {

                CandleDataSet dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet) || dataSet.getEntryCount() < 1)
                    continue;


                applyValueTextStyle(dataSet);

                Transformer trans = chart.getTransformer(dataSet.getAxisDependency());

                xBounds.set(chart, dataSet);

                float phaseX = animator.phaseX;
                float phaseY = animator.phaseY;
                int min = xBounds.min;

                // fill the transformer's buffer with the x/y values of the visible entries
                int count = (int) ((xBounds.max - min) * phaseX + 1.0F) * 2;
                // count holds two floats per entry. With min 2, max 6 and phaseX 1 it is (4 + 1) *
                // 2 = 10; with phaseX 0.5 it is (int) 3.0 * 2 = 6, so entries appear from min
                // onward. The buffer is reallocated only when its length differs.
                if (trans.valueBuffer.length != count) {
                    trans.valueBuffer = new float[count];
                }
                float[] positions = trans.valueBuffer;
                for (int j = 0; j < count; j += 2) {
                    CandleEntry entry = (CandleEntry) dataSet.getEntryForIndex(j / 2 + min);
                    if (entry != null) {
                        positions[j] = entry.getX();
                        positions[j + 1] = 0.0F * phaseY;
                    } else {
                        // A missing entry still takes its slot at (0, 0), so slot j / 2 stays
                        // aligned with entry index min + j / 2.
                        positions[j] = 0.0F;
                        positions[j + 1] = 0.0F;
                    }
                }
                // Mapped in place, so from here positions holds pixel coordinates.
                trans.getValueToPixelMatrix().mapPoints(positions);

                // Text is drawn 5 dp above the point.
                float yOffset = Utils.convertDpToPixel(5f);

                ValueFormatter formatter = dataSet.getValueFormatter();

                // A pooled copy of the set's icon offset, converted from dp to pixels; it goes
                // back to the pool once the set is done.
                MPPointF iconsOffset = MPPointF.getInstance(dataSet.getIconsOffset());
                iconsOffset.x = Utils.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = Utils.convertDpToPixel(iconsOffset.y);

                for (int j = 0; j < positions.length; j += 2) {

                    float x = positions[j];
                    float y = positions[j + 1];

                    // dont draw outofbounds values
                    if (!viewPortHandler.isInBoundsRight(x))
                        break;

                    // A point to the right of the content ends the set's loop, while points to the
                    // left of it or outside the vertical bounds are only skipped.
                    if (!viewPortHandler.isInBoundsLeft(x))
                        continue;

                    if (!viewPortHandler.isInBoundsY(y))
                        continue;

                    // The entry index is recomputed from the slot, matching the fill loop above.
                    Entry entry = (CandleEntry) dataSet.getEntryForIndex(xBounds.min + j / 2);

                    if (dataSet.isDrawValuesEnabled()) {
                        float val = 0.0F;
                        String formattedValue = formatter.formatValue(val);
                        int color = dataSet.getValueTextColor(j / 2);
                        valuePaint.setColor(color);
                        c.drawText(formattedValue, x, y - yOffset, valuePaint);
                    }

                    // Icons are drawn at the point plus the pixel offset, at the drawable's
                    // intrinsic size.
                    if (entry.icon != null && dataSet.isDrawIconsEnabled()) {

                        Drawable icon = entry.icon;

                        Utils.drawImage(c, icon, (int) (x + iconsOffset.x), (int) (y + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    }
                }

                MPPointF.pool.recycle(iconsOffset);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /**
     * For each highlight it finds the set and skips null or highlight-disabled sets. It then looks
     * up the entry at the highlight's x and y. If isInBounds accepts that entry, it stores the
     * pixel position on the highlight and draws the lines there.
     */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {

        ChartData candleData = chart.getCandleData();

        for (Highlight high : indices) {


            CandleDataSet set = (CandleDataSet) candleData.getDataSetByIndex(high.dataSetIndex);

            if (set == null || !set.isHighlightEnabled())
                continue;

            CandleEntry e = (CandleEntry) set.getEntryForXValue(high.x, high.y);

            if (isInBounds(e, set)) {

                float yValue = animator.phaseY * 0.0F;

                MPPointD pix = chart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(),
                        (yValue + yValue) / 2.0F);

                // drawX and drawY keep the pixel point on the highlight object for use after this
                // method returns.
                high.drawX = (float) pix.x;
                high.drawY = (float) pix.y;

                drawHighlightLines(c, (float) pix.x, (float) pix.y, set);

            }
        }

    }
}
