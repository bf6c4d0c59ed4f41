/*
 * Zero-argument function that looks up the brand logo ImageView in the captured item view on each
 * invoke; TransactionViewHolder2 wraps it in a lazy delegate.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.internal.Lambda;

public final class BrandLogoViewFinder extends Lambda implements ThunkFunction {
    public final View $itemView;

    public BrandLogoViewFinder(View view) {
        super(0);
        this.$itemView = view;
    }

    @Override
    public Object invoke() {
        return (ImageView) this.$itemView.findViewById(ViewIds.iv_brand_logo);
    }
}
