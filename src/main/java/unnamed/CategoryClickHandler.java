package unnamed;

import kotlin.Unit;

/** A tile of the voucher tab's carrier offers header: routes to the offer's screen. */
public final class CategoryClickHandler implements Callback<VoucherType, Unit> {
    public final VoucherHostFragment fragment;

    public CategoryClickHandler(VoucherHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(VoucherType type) {
        VoucherHostFragment.onCategorySelected(fragment, type);
        return Unit.INSTANCE;
    }
}
