/*
 * Zero-argument function that, on each invoke, finds the favourite-brand name TextView inside the
 * stored item view; the view holder wraps it in a lazy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.TextView;

public final class BrandNameFinder extends Lambda implements ThunkFunction {

    public final View itemView;

    public BrandNameFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final TextView invoke() {
        return (TextView) this.itemView.findViewById(ViewIds.favouriteBrandNameTextView);
    }
}
