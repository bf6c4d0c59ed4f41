/*
 * A no-argument lambda that finds the voucher point TextView inside the given view, used by
 * VoucherViewHolder2 through a lazy holder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PointViewLookup extends Lambda implements Function0 {
    public final View view;

    public PointViewLookup(View view) {
        super(0);
        this.view = view;
    }
    @Override
    public final Object invoke() {
        return (TextView) view.findViewById(ViewIds.tv_voucher_point);
    }
}
