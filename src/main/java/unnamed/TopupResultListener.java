package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Puts a top-up order that the server accepted into the view model, which opens its payment page. */
public final class TopupResultListener implements Function2<Boolean, TopupRedeemResponse, Unit> {
    public final VoucherRepository2 viewModel;

    public TopupResultListener(VoucherRepository2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Boolean success, TopupRedeemResponse response) {
        if (success) {
            this.viewModel.categories.setValue(response);
        }
        return Unit.INSTANCE;
    }
}
