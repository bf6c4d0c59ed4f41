package unnamed;

import com.github.mikephil.charting.data.Entry;

public class HighlightEntryResolver extends ChartData<EntryDataSet> {

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        EntryDataSet dataSet = (EntryDataSet) this.getDataSetByIndex(highlight.dataSetIndex);
        // Highlight x is truncated to an entry index, so 2.9 resolves to index 2.
        return dataSet.getEntryForXIndex((int) highlight.x);
    }
}
