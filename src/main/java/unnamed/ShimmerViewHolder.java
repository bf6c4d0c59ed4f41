/*
 * Holds the item view of a RecyclerView row whose layout resource is chosen by the caller. The
 * constructor sets up a lazy lookup of the view's shimmer_view_container, and create inflates the
 * given layout against the parent.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brisarix.mypoint.R;
import kotlin.jvm.internal.Intrinsics;

public final class ShimmerViewHolder extends RecyclerView.ViewHolder {
    public ShimmerViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // Lazily looks up the shimmer container of the item view.
        kotlin.LazyKt.lazy(new ThunkFunction() {
            @Override
            public Object invoke() {
                return (ShimmerFrameLayout) itemView.findViewById(R.id.shimmer_view_container);
            }
        });
    }

    /**
     * Inflates with attachToRoot false, using the parent only for layout parameters, so the
     * RecyclerView can attach the view itself.
     */
    public static final ShimmerViewHolder create(ViewGroup parent, int layout) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(layout, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ShimmerViewHolder(view);
    }
}
