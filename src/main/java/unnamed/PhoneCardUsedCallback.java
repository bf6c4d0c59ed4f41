package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Reloads the used vouchers from the first page once a phone card was marked used. */
public final class PhoneCardUsedCallback implements Function0<Unit> {
    public final UsedVoucherFragment2 fragment;

    public PhoneCardUsedCallback(UsedVoucherFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        VoucherAdapter3 adapter = fragment.adapter;
        if (adapter != null) {
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            fragment.fetchUsedVouchers();
        }
        return Unit.INSTANCE;
    }
}
