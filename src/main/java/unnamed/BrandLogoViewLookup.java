/*
 * Kotlin lambda of arity 0 that looks up the imVoucherLogo ImageView in the item view it captured;
 * it serves as a lazy initializer.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BrandLogoViewLookup extends Lambda implements Function0 {
    public final View view;

    public BrandLogoViewLookup(View itemView) {
        super(0);
        this.view=itemView;
    }

    @Override
    public final Object invoke() {
        return ((ImageView)view.findViewById(unnamed.ViewIds.imVoucherLogo));
    }
}
