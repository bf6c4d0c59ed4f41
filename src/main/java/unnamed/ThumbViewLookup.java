/*
 * A no-argument lambda that finds the voucher thumbnail ImageView inside the given view, used by
 * VoucherViewHolder2 through a lazy holder.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ThumbViewLookup extends Lambda implements Function0 {
    public final View view;

    public ThumbViewLookup(View view) {
        super(0);
        this.view = view;
    }
    @Override
    public final Object invoke() {
        return (ImageView) view.findViewById(ViewIds.iv_voucher_thumb);
    }
}
