package unnamed;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.highlight.IHighlighter;
import com.github.mikephil.charting.interfaces.dataprovider.BarLineScatterCandleBubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.List;

/**
 * ChartHighlighter class used to provide highlighting values for charts
 *
 */
public class ChartHighlighter<T extends BarLineScatterCandleBubbleDataProvider> implements IHighlighter {

    /**
     * instance of the data-provider
     */
    public T chart;

    /**
     * buffer for storing previously highlighted values
     */
    public List<Highlight> mHighlightBuffer = new ArrayList<>();

    public ChartHighlighter(T chart) {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {

        // The touch point is always converted with the LEFT axis transformer, whatever axis a data
        // set uses. The pooled point is recycled below, so no reference to it may be kept.
        MPPointD pos = chart.getTransformer(YAxis.AxisDependency.LEFT).getValuesByTouchPoint(x, y);
        Highlight high = getClosestHighlight((float) pos.x, x, y);

        MPPointD.pool.recycle(pos);
        return high;
    }

    /**
     * Returns a list of Highlight objects for all entries of the given DataSet at the given
     * x-value, or at the closest x-value if there are none.
     */
    public List<Highlight> buildHighlights(IDataSet set, int dataSetIndex, float xVal, DataSet.Rounding rounding) {

        ArrayList<Highlight> highlights = new ArrayList<>();

        //noinspection unchecked
        List<Entry> entries = set.getEntriesForXValue(xVal);

        // If no entry sits exactly at xVal, fall back to every entry at the nearest x-value.
        if (entries.size() == 0) {
            // Try to find closest x-value and take all entries for that x-value
            final Entry closest = set.getEntryForXValue(xVal, Float.NaN, rounding);
            if (closest != null) {
                //noinspection unchecked
                entries = set.getEntriesForXValue(closest.getX());
            }
        }

        // This is still empty when the set has no entry to round to. An empty list is returned,
        // never null.
        if (entries.size() == 0)
            return highlights;

        for (Entry e : entries) {

            // Pixels come from the data set's own axis transformer, so LEFT and RIGHT sets map
            // differently.
            MPPointD pixels = chart.getTransformer(set.getAxisDependency()).getPixelForValues(e.getX(), e.getY());

            highlights.add(new Highlight(
                    e.getX(), e.getY(), (float) pixels.x, (float) pixels.y,
                    dataSetIndex, set.getAxisDependency()));
        }

        return highlights;
    }

    /**
     * Returns the chart's data.
     */
    public ChartData getChartData() {
        return chart.getData();
    }

    /**
     * Returns the distance between two points (x1, y1) and (x2, y2)
     */
    public float distance(float x1, float y1, float x2, float y2) {
        // Pixel distance, for example (0,0) to (3,4) gives 5.
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    /**
     * Returns the closest Highlight object of the given objects based on the touch position inside the chart.
     * Only highlights of the axis that lies nearest to the touch are considered.
     */
    public Highlight getClosestHighlight(float xVal, float x, float y) {

        List<Highlight> closestValues = getHighlightsAt(xVal, x, y);

        // Null when no highlight-enabled set has an entry near xVal.
        if (closestValues.isEmpty()) {
            return null;
        }

        // On a tie RIGHT wins because the test below is strict. If no highlight is on LEFT, its
        // distance is Float.MAX_VALUE, so RIGHT is chosen.
        YAxis.AxisDependency axis = YAxis.AxisDependency.RIGHT;
        if (getMinDistance(closestValues, y, YAxis.AxisDependency.LEFT) < getMinDistance(closestValues, y, YAxis.AxisDependency.RIGHT)) {
            axis = YAxis.AxisDependency.LEFT;
        }

        Highlight closest = null;
        // Candidates farther than the chart's max highlight distance are ignored, so this can
        // return null even with candidates.
        float distance = chart.getMaxHighlightDistance();

        for (int i = 0; i < closestValues.size(); i++) {
            Highlight high = closestValues.get(i);

            if (high.axis == axis) {
                float cDistance = distance(x, y, high.xPx, high.yPx);

                if (cDistance < distance) {
                    closest = high;
                    distance = cDistance;
                }
            }
        }

        return closest;
    }

    /**
     * Returns a list of Highlight objects representing the entries closest to the given xVal.
     *
     * @param xVal the transformed x-value of the x-touch position
     * @param x    touch position
     * @param y    touch position
     */
    public List<Highlight> getHighlightsAt(float xVal, float x, float y) {

        // The returned list is this shared buffer and is cleared on the next call, so callers that
        // keep it must copy it.
        mHighlightBuffer.clear();

        ChartData combined = getChartData();

        if (combined == null) {
            return mHighlightBuffer;
        }
        for (int i = 0, dataSetCount = combined.getDataSetCount(); i < dataSetCount; i++) {

            IDataSet dataSet = combined.getDataSetByIndex(i);

            // don't include DataSets that cannot be highlighted
            if (!dataSet.isHighlightEnabled())
                continue;

            mHighlightBuffer.addAll(buildHighlights(dataSet, i, xVal, DataSet.Rounding.CLOSEST));

        }

        return mHighlightBuffer;
    }

    /**
     * Smallest vertical pixel gap to pos among highlights on the given axis. Float.MAX_VALUE when
     * there are none.
     */
    public float getMinDistance(List<Highlight> closestValues, float pos, YAxis.AxisDependency axis) {
        float distance = Float.MAX_VALUE;

        for (int i = 0; i < closestValues.size(); i++) {

            Highlight high = closestValues.get(i);

            if (high.axis == axis) {

                float tempDistance = Math.abs(high.yPx - pos);
                if (tempDistance < distance) {
                    distance = tempDistance;
                }
            }
        }

        return distance;
    }
}
