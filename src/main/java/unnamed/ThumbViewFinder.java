/*
 * Deferred lookup that returns the item view's ImageView with id iv_voucher_thumb;
 * VoucherViewHolder3 wraps it in a lazy so findViewById runs on first use.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ThumbViewFinder extends Lambda implements Function0 {
    public final View itemView;

    public ThumbViewFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public Object invoke() {
        return (ImageView) this.itemView.findViewById(unnamed.ViewIds.iv_voucher_thumb);
    }
}
