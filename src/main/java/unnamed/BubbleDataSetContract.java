package unnamed;

import com.github.mikephil.charting.data.BubbleEntry;

/**
 * Bubble-chart data set settings, added to the common chart data set contract.
 */
public interface BubbleDataSetContract extends ChartDataSetContract<BubbleEntry> {
    float getHighlightCircleWidth();

    boolean isNormalizeSizeEnabled();

    float getMaxSize();
}
