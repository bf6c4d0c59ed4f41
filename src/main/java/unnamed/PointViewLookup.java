package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Supplies the row's point TextView to voucherPoint in VoucherViewHolder2.
 */
public final class PointViewLookup extends ep4 implements xn4 {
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
