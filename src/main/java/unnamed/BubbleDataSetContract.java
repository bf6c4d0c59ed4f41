/*
 * Data-set contract for bubble chart entries, adding a highlight circle width, a
 * size-normalization flag and a maximum bubble size.
 */
package unnamed;

import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public interface BubbleDataSetContract extends IDataSet<BubbleEntry> {
    float getHighlightCircleWidth();

    boolean isNormalizeSizeEnabled();

    float getMaxSize();
}
