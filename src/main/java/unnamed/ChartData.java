/*
 * Holds a list of chart data sets and caches their combined x and y bounds, plus separate y bounds
 * for the left and right axes. calcMinMax rebuilds every bound from the sets. The list constructor
 * runs it through init, but the no-argument constructor does not, so code that fills mDataSets
 * later must call calcMinMax before reading bounds. getYMax and getYMin fall back to the other
 * axis when one axis has no sets.
 */
package unnamed;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class ChartData<T extends IDataSet<? extends Entry>> {
    /**
     * Maxima start at -Float.MAX_VALUE and minima at Float.MAX_VALUE, so any real value replaces
     * them; an axis still holding these values has no data sets.
     */
    public float leftYMax = -3.4028235E38f;
    public float leftYMin = Float.MAX_VALUE;
    public List<T> mDataSets;
    public float rightYMax = -3.4028235E38f;
    public float rightYMin = Float.MAX_VALUE;
    public float xMax = -3.4028235E38f;
    public float xMin = Float.MAX_VALUE;
    public float yMax = -3.4028235E38f;
    public float yMin = Float.MAX_VALUE;

    public ChartData() {
        this.mDataSets = new ArrayList<>();
    }

    /**
     * Returns the requested axis's maximum unless it still holds the -Float.MAX_VALUE sentinel, in
     * which case the other axis's maximum is used. Example: only right-axis sets with maxima 4 and
     * 10 give getYMax(LEFT) == 10. With no sets on either axis the sentinel itself comes back.
     */
    public float getYMax(YAxis.AxisDependency axisDependency) {
        if (axisDependency == YAxis.AxisDependency.LEFT) {
            float left = this.leftYMax;
            return left == -3.4028235E38f ? this.rightYMax : left;
        }
        float right = this.rightYMax;
        return right == -3.4028235E38f ? this.leftYMax : right;
    }

    /**
     * Mirror of getYMax for minima, with Float.MAX_VALUE as the no-data marker; only left sets
     * with minima 2 and -3 make getYMin(RIGHT) return -3.
     */
    public float getYMin(YAxis.AxisDependency axisDependency) {
        if (axisDependency == YAxis.AxisDependency.LEFT) {
            float left = this.leftYMin;
            return left == Float.MAX_VALUE ? this.rightYMin : left;
        }
        float right = this.rightYMin;
        return right == Float.MAX_VALUE ? this.leftYMin : right;
    }

    public int getDataSetCount() {
        List<T> list = this.mDataSets;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    /**
     * Keeps the caller's list reference and computes all bounds right away through init.
     */
    public ChartData(List<T> list) {
        this.mDataSets = list;
        init();
    }

    /**
     * With a null list nothing is reset or computed. Otherwise the first pass folds every set's
     * position and value range into the x and y bounds; an empty list leaves them at the
     * sentinels. The per-axis values written in this pass are replaced by the second pass below.
     */
    public void calcMinMax() {
        List<T> list = this.mDataSets;
        if (list != null) {
            this.xMax = -3.4028235E38f;
            this.xMin = Float.MAX_VALUE;
            this.yMax = -3.4028235E38f;
            this.yMin = Float.MAX_VALUE;
            for (T set : list) {
                if (this.xMax < set.getMaxPosition()) {
                    this.xMax = set.getMaxPosition();
                }
                if (this.xMin > set.getMinPosition()) {
                    this.xMin = set.getMinPosition();
                }
                if (this.yMax < set.getMaxValue()) {
                    this.yMax = set.getMaxValue();
                }
                if (this.yMin > set.getMinValue()) {
                    this.yMin = set.getMinValue();
                }
                if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    if (this.leftYMax < set.getMaxValue()) {
                        this.leftYMax = set.getMaxValue();
                    }
                    if (this.leftYMin > set.getMinValue()) {
                        this.leftYMin = set.getMinValue();
                    }
                } else {
                    if (this.rightYMax < set.getMaxValue()) {
                        this.rightYMax = set.getMaxValue();
                    }
                    if (this.rightYMin > set.getMinValue()) {
                        this.rightYMin = set.getMinValue();
                    }
                }
            }
            // The per-axis bounds are recomputed from the sets of each axis alone.
            this.leftYMax = -3.4028235E38f;
            this.leftYMin = Float.MAX_VALUE;
            this.rightYMax = -3.4028235E38f;
            this.rightYMin = Float.MAX_VALUE;
            // Finds the first set tied to the left axis; leftSet ends up null if there is none.
            Iterator<T> leftIterator = this.mDataSets.iterator();
            T leftSet = null;
            while (true) {
                if (!leftIterator.hasNext()) {
                    leftSet = null;
                    break;
                }
                leftSet = leftIterator.next();
                if (leftSet.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    break;
                }
            }
            // Seeds the left bounds from that set, then scans every left set, including it again.
            // Example: left sets with values [1, 5] and [-2, 3] give leftYMin -2 and leftYMax 5.
            if (leftSet != null) {
                this.leftYMax = leftSet.getMaxValue();
                this.leftYMin = leftSet.getMinValue();
                for (T set : this.mDataSets) {
                    if (set.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                        if (set.getMinValue() < this.leftYMin) {
                            this.leftYMin = set.getMinValue();
                        }
                        if (set.getMaxValue() > this.leftYMax) {
                            this.leftYMax = set.getMaxValue();
                        }
                    }
                }
            }
            // Same search and scan for the right axis; without a right set the right bounds keep
            // their sentinels, so getYMax and getYMin fall back to the left axis.
            Iterator<T> rightIterator = this.mDataSets.iterator();
            T rightSet = null;
            while (true) {
                if (!rightIterator.hasNext()) {
                    break;
                }
                T set = rightIterator.next();
                if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                    rightSet = set;
                    break;
                }
            }
            if (rightSet != null) {
                this.rightYMax = rightSet.getMaxValue();
                this.rightYMin = rightSet.getMinValue();
                for (T set : this.mDataSets) {
                    if (set.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                        if (set.getMinValue() < this.rightYMin) {
                            this.rightYMin = set.getMinValue();
                        }
                        if (set.getMaxValue() > this.rightYMax) {
                            this.rightYMax = set.getMaxValue();
                        }
                    }
                }
            }
        }
    }

    /**
     * Sums entry counts across all sets; sets of 3 and 7 entries give 10.
     */
    public int getTotalEntryCount() {
        int total = 0;
        for (T set : this.mDataSets) {
            total += set.getEntryCount();
        }
        return total;
    }

    public T getDataSetByIndex(int index) {
        List<T> list = this.mDataSets;
        if (list == null || index < 0 || index >= list.size()) {
            return null;
        }
        return this.mDataSets.get(index);
    }

    /**
     * Picks the set at the highlight's dataSetIndex and asks it for the entry at the highlight's x
     * and y; an index at or past the list size yields null.
     */
    public Entry getEntryForHighlight(Highlight highlight) {
        if (highlight.dataSetIndex >= this.mDataSets.size()) {
            return null;
        }
        return this.mDataSets.get(highlight.dataSetIndex).findEntry(highlight.x, highlight.y);
    }

    /**
     * Returns null for a null or empty list. Only a strictly larger count replaces the current
     * pick, so ties keep the earlier set: counts 3, 5, 5 return the set at index 1.
     */
    public T getMaxEntryCountSet() {
        List<T> list = this.mDataSets;
        if (list == null || list.isEmpty()) {
            return null;
        }
        T largest = this.mDataSets.get(0);
        for (T set : this.mDataSets) {
            if (set.getEntryCount() > largest.getEntryCount()) {
                largest = set;
            }
        }
        return largest;
    }

    public void init() {
        calcMinMax();
    }
}
