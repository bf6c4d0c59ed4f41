/*
 * ChartData over Entry data sets with one added public, mutable cubicIntensity field that starts
 * at 0.85; both constructors only defer to the parent.
 */
package unnamed;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public class CubicLineDataSet extends ChartData<IDataSet<Entry>> {
    public float cubicIntensity = 0.85f;

    public CubicLineDataSet() {
    }

    public CubicLineDataSet(List<IDataSet<Entry>> list) {
        super(list);
    }
}
