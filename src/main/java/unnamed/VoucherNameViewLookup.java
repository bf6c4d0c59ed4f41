package unnamed;

import android.view.View;
import android.widget.TextView;

/**
 * Finds the voucher title TextView by id inside the row view.
 */
public final class VoucherNameViewLookup extends LambdaBase implements NoArgFunction {
    public final View view;

    public VoucherNameViewLookup(View itemView) {
        super(0);
        this.view=itemView;
    }

    @Override
    public final Object invoke() {
        return ((TextView)view.findViewById(ResIds.tvVoucherTitle));
    }
}
