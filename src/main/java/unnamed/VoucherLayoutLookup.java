package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Finds the clickable voucher ConstraintLayout by id inside the row view.
 */
public final class VoucherLayoutLookup extends LambdaBase implements NoArgFunction {
    public final View view;

    public VoucherLayoutLookup(View itemView) {
        super(0);
        this.view=itemView;
    }

    @Override
    public final Object invoke() {
        return ((ConstraintLayout)view.findViewById(ResIds.cl_voucher));
    }
}
