package unnamed;

import java.util.List;

public class CubicLineDataSet extends ChartData<ChartDataSet> {
    /**
     * Every instance starts at 0.85; neither constructor changes it.
     */
    public float cubicIntensity = 0.85f;

    public CubicLineDataSet() {
    }

    public CubicLineDataSet(List<ChartDataSet> list) {
        super(list);
    }
}
