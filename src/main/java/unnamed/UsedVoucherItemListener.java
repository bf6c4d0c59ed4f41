package unnamed;

import com.brisarix.mypoint.entity.MixedProduct;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;

import kotlin.Unit;

/**
 * A tap on a used or expired voucher: its detail opens as a used voucher when it was used, else
 * as an expired one.
 */
public final class UsedVoucherItemListener implements Callback<MixedProduct, Unit> {
    public final UsedVoucherFragment fragment;

    public UsedVoucherItemListener(UsedVoucherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(MixedProduct item) {
        String id = item.getId();
        if (id != null) {
            String type = item.isUsed() ? "USED_VOUCHER_TYPE" : "EXPIRED_VOUCHER_TYPE";
            fragment.startActivity(DetailVoucherActivity.Companion.createIntent(
                    fragment.requireContext(), id, type, item.getVoucherItemId()));
        }
        return Unit.INSTANCE;
    }
}
