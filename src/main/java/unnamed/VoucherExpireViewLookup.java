package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Finds the voucher expiry TextView by id inside the row view.
 */
public final class VoucherExpireViewLookup extends LambdaBase implements NoArgFunction {
    public final View view;

    public VoucherExpireViewLookup(View itemView) {
        super(0);
        this.view=itemView;
    }

    @Override
    public final Object invoke() {
        return ((TextView)view.findViewById(ResIds.tvVoucherExpire));
    }
}
