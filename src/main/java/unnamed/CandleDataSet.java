/*
 * Declares the styling values a candlestick renderer reads from a CandleEntry data set: colors for
 * rising, falling and unchanged candles, shadow width and color, bar spacing and whether bars
 * show.
 */
package unnamed;

import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.datasets.ILineScatterCandleRadarDataSet;

public abstract interface CandleDataSet extends ILineScatterCandleRadarDataSet<CandleEntry> {

    public abstract int getDecreasingColor();

    public abstract int getIncreasingColor();

    public abstract int getNeutralColor();

    public abstract boolean isShowCandleBar();

    float getShadowWidth();

    float getBarSpace();

    boolean isShadowColorSameAsCandle();

    int getShadowColor();
}
