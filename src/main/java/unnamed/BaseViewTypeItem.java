/*
 * Base for view-type items whose getSpanSize always reports a span of 9.
 */
package unnamed;

public abstract class BaseViewTypeItem extends ViewTypeItem {
    @Override
    public int getSpanSize() {
        return 9;
    }
}
