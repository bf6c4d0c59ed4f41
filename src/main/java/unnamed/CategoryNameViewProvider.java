package unnamed;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Lambda;

/**
 * Finds the category name text view of a category chip.
 */
public final class CategoryNameViewProvider extends Lambda implements ThunkFunction {
    @Override
    public Object invoke() {
        // Returns null when the item view has no view with this id.
        return (TextView) this.itemView.findViewById(ViewIds.tv_category_name);
    }

    public CategoryNameViewProvider(View $receiver) {
        super(0);
        this.itemView = $receiver;
    }

    /**
     * The item view of category.
     */
    public final View itemView;
}
