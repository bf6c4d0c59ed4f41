/*
 * Applies negative offsets that pull RecyclerView items together. Each item loses half the spacing
 * at the bottom and two thirds of it on the left and right, except that the first item keeps 0 on
 * the left and the last keeps 0 on the right.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;

    public SpacingItemDecoration(int spacing) {

        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(parent, "recyclerView");
        Intrinsics.checkNotNullParameter(state, "state");

        // Get the adapter to determine item count and position
        RecyclerView.Adapter adapter = parent.getAdapter();
        // With no adapter attached, outRect is left exactly as it was received.
        if (adapter != null) {
            // Calculate the position of the current item
            int itemPosition = parent.getChildAdapterPosition(view);

            // Calculate the spacing values
            int horizontalSpacing = spacing / 2;
            // Integer division: spacing 10 gives horizontalSpacing 5 and verticalSpacing 6 (20 /
            // 3). horizontalSpacing is applied to the bottom and verticalSpacing to the left and
            // right.
            int verticalSpacing = spacing * 2 / 3;

            // Set the spacing for each side
            outRect.top = 0;
            // With spacing 10, position 0 gets 0 on the left and later items get -6. A child whose
            // position is NO_POSITION (-1) gets -6 on the left, and on the right too unless the
            // adapter is empty.
            outRect.left = itemPosition == 0 ? 0 : -verticalSpacing;
            outRect.right = itemPosition == adapter.getItemCount() - 1 ? 0 : -verticalSpacing;
            outRect.bottom = -horizontalSpacing;
        }
    }
}
