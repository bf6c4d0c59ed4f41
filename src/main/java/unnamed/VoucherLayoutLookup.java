/*
 * Zero-argument function returning the cl_voucher ConstraintLayout from its captured item view;
 * the view holder attaches the voucher click listener to this layout.
 */
package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class VoucherLayoutLookup extends Lambda implements Function0 {
    public final View view;

    public VoucherLayoutLookup(View itemView) {
        super(0);
        this.view=itemView;
    }

    @Override
    public final Object invoke() {
        return ((ConstraintLayout)view.findViewById(unnamed.ViewIds.cl_voucher));
    }
}
