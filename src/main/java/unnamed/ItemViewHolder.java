package unnamed;

import android.view.View;

/**
 * The holder of a row that only shows its layout, such as the empty-list row.
 */
public final class ItemViewHolder extends BaseViewHolder<Object> {

    public ItemViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bind(Object item) {
    }
}
