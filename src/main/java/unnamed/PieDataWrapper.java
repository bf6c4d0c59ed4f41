/*
 * Chart data for a pie chart that treats the first data set as its only one; every lookup reads
 * mDataSets index 0.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class PieDataWrapper extends ChartData {
    @Override
    public IDataSet getDataSetByIndex(int index) {
        if (index == 0) {
            return getDataSet();
        }
        return null;
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        // The highlight's x value is used as the entry index, truncated to int; for example x 2.0
        // selects the third slice.
        return getDataSet().getEntryForIndex((int) highlight.x);
    }

    public IPieDataSet getDataSet() {
        return (IPieDataSet) this.mDataSets.get(0);
    }

    public float getTotalValue() {
        float f = 0.0f;
        // Sums the y values of all entries, so values 10, 20 and 30 give 60; an empty set gives 0.
        for (int i = 0; i < getDataSet().getEntryCount(); i++) {
            f += ((PieEntry) getDataSet().getEntryForIndex(i)).getY();
        }
        return f;
    }
}
