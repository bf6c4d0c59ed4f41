package unnamed;

/**
 * An item of a list of several view types, with the number of grid columns it spans.
 */
public abstract class ViewTypeItem {
    public abstract int getSpanSize();
}
