/*
 * Deferred lookup that returns the item view's TextView with id tv_voucher_point;
 * VoucherViewHolder3 wraps it in a lazy so findViewById runs on first use.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PointViewFinder extends Lambda implements Function0 {
    public final View itemView;

    public PointViewFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public Object invoke() {
        return (TextView) this.itemView.findViewById(unnamed.ViewIds.tv_voucher_point);
    }
}
