package unnamed;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.data.Entry;

/**
 * Styling accessors a renderer reads for each data set: colors, legend form, value text, icons and
 * fill.
 */
public interface StyledDataSet extends EntryDataSet<Entry> {
    int getColor();

    int getColorAt(int index);

    int getColorCount();

    DashPathEffect getFormLineDashEffect();

    float getFormLineWidth();

    float getFormSize();

    FillProvider getFill();

    ValueFormatterMode getValueFormatter();

    float getValueTextSize();

    boolean isDashedLine();

    boolean isDrawIcons();

    boolean isDrawValues();
}
