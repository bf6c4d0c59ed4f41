/*
 * Gives highlight code the chart data, the maximum highlight distance and the maximum visible
 * count.
 */
package unnamed;

public interface HighlightProvider {

    ChartData getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();
}
