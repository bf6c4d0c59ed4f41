/*
 * Chart data set of plain entries that also exposes its drawing style: colours, legend form line,
 * fill, value formatter, value text size, and flags for dashed lines, icons and values.
 */
package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Fill;

public interface StyledDataSet extends IDataSet<Entry> {
    int getColor();

    int getColorAt(int index);

    int getColorCount();

    DashPathEffect getFormLineDashEffect();

    float getFormLineWidth();

    float getFormSize();

    Fill getFill();

    ValueFormatter getValueFormatter();

    float getValueTextSize();

    boolean isDashedLine();

    boolean isDrawIcons();

    boolean isDrawValues();
}
