package unnamed;

import android.view.View;
import android.widget.ImageView;

/**
 * Finds the voucher logo ImageView by id inside the row view.
 */
public final class BrandLogoViewLookup extends LambdaBase implements NoArgFunction {
    public final View view;

    public BrandLogoViewLookup(View itemView) {
        super(0);
        this.view=itemView;
    }

    @Override
    public final Object invoke() {
        return ((ImageView)view.findViewById(ResIds.imVoucherLogo));
    }
}
