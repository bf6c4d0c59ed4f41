/*
 * Draws x-axis labels around a radar chart rather than along a straight line. One label is drawn
 * for each entry of the data set with the most entries, placed on a circle around the chart centre
 * at that slice's angle. Extras are drawn as nothing. The pooled points used while drawing are
 * recycled once all labels are placed.
 */
package unnamed;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class RadarXAxisRenderer extends XAxisRenderer {

    public RadarChart chart;

    public RadarXAxisRenderer(ViewPortHandler viewPortHandler, ChartXAxis xAxis, RadarChart chart) {
        super(viewPortHandler, xAxis, null);

        this.chart = chart;

    }

    @Override
    public void drawExtras(Canvas canvas) {

    }

    @Override
    public void drawLabels(Canvas canvas) {



        ChartXAxis xAxis = this.xAxis;
        // Nothing is drawn when the axis or its labels are disabled.
        if (!xAxis.enabled || !xAxis.drawLabelsEnabled) return;
        else {
            float labelRotationAngleDegrees = xAxis.labelRotationAngle;
            final MPPointF drawLabelAnchor = MPPointF.getInstance(0.5f, 0.25f);
            labelPaint.setTypeface(this.xAxis.typeface);
            labelPaint.setTextSize(this.xAxis.textSize);
            labelPaint.setColor(this.xAxis.textColor);
            // Every label is drawn this far above its computed point: half of axisLabelModulus.
            float yOffset = this.xAxis.axisLabelModulus / 2.f;

            final float labelRadius = this.chart.getYRange();
            final float factor = this.chart.getFactor();

            final MPPointF center = this.chart.getCenterOffsets();
            final MPPointF pOut = MPPointF.getInstance(0, 0);
            final float sliceangle = this.chart.getSliceAngle();

            // The label count comes from the set with the most entries, so shorter sets share
            // those positions.
            for (int j = 0; j < this.chart.getData().getMaxEntryCountSet().getEntryCount(); j++) {

                IAxisValueFormatter formatter = this.xAxis.getValueFormatter();
                String label = formatter.getFormattedValue(j);

                // For example, a slice angle of 72 and a rotation of 300 put entry 2 at (144 +
                // 300) % 360 = 84 degrees.
                float angle = (sliceangle * j + this.chart.getRotationAngle()) % 360f;

                // The radius is the chart's y range times its factor, moved outward by half of
                // labelCountStep.
                Utils.getPosition(center, labelRadius * factor + this.xAxis.labelCountStep / 2f, angle, pOut);

                drawLabel(canvas, label, pOut.x, pOut.y - yOffset, drawLabelAnchor, labelRotationAngleDegrees);

            }

            MPPointF.pool.recycle(center);
            MPPointF.pool.recycle(pOut);
            MPPointF.pool.recycle(drawLabelAnchor);
        }
    }
}
