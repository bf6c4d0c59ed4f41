/*
 * Chart value formatter that prints floats with thousands grouping and a fixed number of decimal
 * places chosen at construction.
 */
package unnamed;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

public class DecimalValueFormatter extends ValueFormatter {
    public int decimalPlaces;
    public DecimalFormat formatter;

    public DecimalValueFormatter(int digits) {
        this.decimalPlaces = digits;
        StringBuffer buffer = new StringBuffer();
        // The point is added only before the first zero. So digits 2 gives the pattern
        // "###,###,###,##0.00", while digits 0 or less gives "###,###,###,##0" with no fraction.
        for (int i = 0; i < digits; i++) {
            if (i == 0) {
                buffer.append(".");
            }
            buffer.append("0");
        }
        this.formatter = new DecimalFormat(StringUtil.newStringBuilder("###,###,###,##0").append(buffer.toString()).toString());
    }

    @Override
    public String formatValue(float value) {
        return this.formatter.format(value);
    }
}
