/*
 * Zero-argument function that, on each invoke, finds the ConstraintLayout with id cl_voucher
 * inside the stored item view; the view holder wraps it in a lazy.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class VoucherLayoutFinder extends Lambda implements ThunkFunction {

    public final View itemView;

    public VoucherLayoutFinder(View view) {
        super(0);
        this.itemView = view;
    }

    @Override
    public final ConstraintLayout invoke() {
        return (ConstraintLayout) this.itemView.findViewById(ViewIds.cl_voucher);
    }
}
