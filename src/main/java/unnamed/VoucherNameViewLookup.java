/*
 * Zero-argument function returning the tvVoucherTitle TextView from its captured item view; the
 * view holder writes the product name into it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class VoucherNameViewLookup extends Lambda implements Function0 {
    public final View view;

    public VoucherNameViewLookup(View itemView) {
        super(0);
        this.view=itemView;
    }

    @Override
    public final Object invoke() {
        return ((TextView)view.findViewById(unnamed.ViewIds.tvVoucherTitle));
    }
}
