package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Supplies the out-of-stock TextView to voucherStock in VoucherViewHolder2.
 */
public final class StockViewLookup extends ep4 implements xn4 {
    public final View view;

    public StockViewLookup(View view) {
        super(0);
        this.view = view;
    }
    @Override
    public final Object invoke() {
        return (TextView) view.findViewById(ViewIds.tv_out_of_stock);
    }
}
