package unnamed;

/**
 * Supplies the data and the distance and count limits used for highlighting.
 */
public interface HighlightProvider {

    ChartDataModel getData();

    float getMaxHighlightDistance();

    int getMaxVisibleCount();
}
