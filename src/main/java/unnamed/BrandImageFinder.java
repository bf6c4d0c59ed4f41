/*
 * Zero-argument function that, on each invoke, finds the favourite-brand ImageView inside the
 * stored item view; the view holder wraps it in a lazy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.view.View;
import android.widget.ImageView;

public final class BrandImageFinder extends Lambda implements ThunkFunction {

    public final View itemView;

    public BrandImageFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final ImageView invoke() {
        return (ImageView) this.itemView.findViewById(ViewIds.favouriteBrandImageView);
    }
}
