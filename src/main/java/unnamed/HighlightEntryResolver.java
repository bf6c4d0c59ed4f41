/*
 * Resolves a chart highlight to its entry by taking the data set at the highlight's index and
 * looking up the entry at its x value.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class HighlightEntryResolver extends ChartData<IDataSet<Entry>> {

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        IDataSet dataSet = (IDataSet) this.getDataSetByIndex(highlight.dataSetIndex);
        // The cast truncates toward zero, so x of 2.7 looks up index 2.
        return dataSet.getEntryForXIndex((int) highlight.x);
    }
}
