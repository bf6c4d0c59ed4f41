/*
 * Gives every item in a grid of spanCount columns an even share of the gap. The item's column is
 * its adapter position modulo spanCount, and each side's offset is a fraction of spacing chosen by
 * that column, so every column loses the same width. includeEdge decides whether the outer borders
 * and the top row also get a full gap.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    public final boolean includeEdge;
    public final int spacing;
    public final int spanCount;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        int childAdapterPosition = recyclerView.getChildAdapterPosition(view);
        int spanCount = this.spanCount;
        int column = childAdapterPosition % spanCount;
        if (this.includeEdge) {
            int spacing = this.spacing;
            // With spanCount 3 and spacing 30, columns 0, 1 and 2 get left/right of 30/10, 20/20
            // and 10/30. Each column gives up 40, and neighbouring sides add to 30, such as 10 +
            // 20.
            rect.left = spacing - ((column * spacing) / spanCount);
            rect.right = ((column + 1) * spacing) / spanCount;
            // Only the first row gets a top gap here, while every row gets a bottom gap, so there
            // is exactly one spacing between any two rows.
            if (childAdapterPosition < spanCount) {
                rect.top = spacing;
            }
            rect.bottom = this.spacing;
        } else {
            int spacing = this.spacing;
            // With spanCount 3 and spacing 30, columns get left/right of 0/20, 10/10 and 20/0.
            // Each column gives up 20, the outer borders stay at 0, and neighbouring sides still
            // add to 30.
            rect.left = (column * spacing) / spanCount;
            rect.right = spacing - (((column + 1) * spacing) / spanCount);
            // Every row except the first gets a top gap, which separates rows without adding a gap
            // above the grid.
            if (childAdapterPosition >= spanCount) {
                rect.top = spacing;
            }
        }
    }
}
