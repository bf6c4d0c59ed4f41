package unnamed;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.utils.Utils;

public class ChartXAxis extends AxisBase {

    /**
     * the position of the x-labels relative to the chart
     */
    public XAxisPosition position = XAxisPosition.TOP;

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    public int labelWidth;

    public int labelHeight;

    public int labelRotatedWidth = 1;

    public int labelRotatedHeight = 1;

    /**
     * the number of degrees to rotate the x-axis labels
     */
    public float labelRotationAngle = 0f;

    public boolean avoidFirstLastClipping = false;

    public ChartXAxis() {
        super();

        // Labels sit 4 dp from the axis line, converted to pixels for the screen density.
        yOffset = Utils.convertDpToPixel(4f);
    }
}
