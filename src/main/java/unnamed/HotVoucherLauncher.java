/*
 * Callback that receives a voucher list and opens the all-hot-vouchers activity from its fragment,
 * titled with the hot_voucher string.
 */
package unnamed;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Voucher;
import com.brisarix.mypoint.modules.voucher.activity.AllHotVoucherActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class HotVoucherLauncher extends Lambda<Unit> implements Callback<List<? extends Voucher>, Unit> {
    public final VoucherHostFragment owner;

    public HotVoucherLauncher(VoucherHostFragment voucherHostFragment) {
        super(1);
        this.owner = voucherHostFragment;
    }

    @Override
    public Unit invoke(List<? extends Voucher> list) {
        VoucherHostFragment voucherHostFragment = this.owner;
        // A null list ends the call without starting anything; any non-null list, even an empty
        // one, starts the activity.
        if (list == null) {
            return Unit.INSTANCE;
        }
        voucherHostFragment.startActivity((list == null ? null : AllHotVoucherActivity.Companion.createIntent(
                voucherHostFragment.requireContext(),
                new ArrayList<>(),
                voucherHostFragment.getString(R.string.hot_voucher))));
        return Unit.INSTANCE;
    }
}
