package unnamed;

/**
 * Visibility callback of a menu item's action view.
 */
@Deprecated
public interface ActionViewVisibilityListener {

    /**
     * Called when action view is expanded.
     */
    public void onActionViewExpanded();

    /**
     * Called when action view is collapsed.
     */
    public void onActionViewCollapsed();
}
