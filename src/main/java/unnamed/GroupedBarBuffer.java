/*
 * Fills the bar buffer with one rectangle per entry. Each rectangle is centred on the entry's x
 * value, spans from zero to its y value and is scaled by the chart's animation phases.
 */
package unnamed;

import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class GroupedBarBuffer extends BarBuffer {
    public GroupedBarBuffer(int bars, int dataSetCount, boolean containsStacks) {
        super(bars, dataSetCount, containsStacks);
    }

    @Override
    public void buildBuffer(IBarDataSet dataSet) {
        // Only the first count × phaseX entries are drawn; with 10 entries and phaseX 0.5 the loop
        // covers j from 0 to 4.
        float size = dataSet.getEntryCount() * this.phaseX;
        float barWidthHalf = this.barWidth / 2.0f;
        for (int j = 0; j < size; j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            if (e == null) {
                continue;
            }
            float x = e.getX();
            float y = e.getY();
            float left = x - barWidthHalf;
            float right = x + barWidthHalf;
            float bottom;
            float top;
            if (inverted) {
                bottom = y >= 0.0F ? y : 0.0F;
                top = y <= 0.0F ? y : 0.0F;
            }
            else {
                top = y >= 0.0F ? y : 0.0F;
                bottom = y <= 0.0F ? y : 0.0F;
            }
            // The edge away from zero is scaled. When not inverted and phaseY is 0.5, y 8 gives
            // top 4 and y −8 gives bottom −4.
            if (top > 0.0F)
                top *= phaseY;
            else
                bottom *= phaseY;
            addBar(left, top, right, bottom);
        }
        // Resets the write position so the next buildBuffer call starts at the front of the
        // buffer.
        index = 0;
    }
}
