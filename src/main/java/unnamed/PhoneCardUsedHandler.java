package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Reloads the stored vouchers from the first page once a phone card of the list was used. */
public final class PhoneCardUsedHandler implements Function0<Unit> {
    public final StoredVoucherFragment fragment;

    public PhoneCardUsedHandler(StoredVoucherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        VoucherAdapter3 adapter = fragment.adapter;
        if (adapter != null) {
            adapter.items.clear();
            adapter.notifyDataSetChanged();
            fragment.loadVouchers();
        }
        return Unit.INSTANCE;
    }
}
