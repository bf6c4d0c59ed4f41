package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Lambda;

/**
 * Recycler view getter
 */
public final class RecyclerViewFinder extends Lambda implements ThunkFunction {
    /**
     * View
     */
    public final View view;

    /**
     * @param view view
     */
    public RecyclerViewFinder(View view) {
        super(0);
        this.view = view;
    }

    @Override
    public Object invoke() {
        // Get page link list from view
        return (RecyclerView) view.findViewById(ViewIds.rv_page_link);
    }
}
