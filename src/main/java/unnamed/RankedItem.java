package unnamed;

/**
 * An item with a rank; lower ranks come first.
 */
public class RankedItem {
    public int rank;
}
