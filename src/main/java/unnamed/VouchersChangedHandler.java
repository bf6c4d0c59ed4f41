/*
 * Handles the hot-voucher "All" action by starting AllHotVoucherActivity with a copy of the given
 * vouchers and the hot voucher title.
 */
package unnamed;

import android.content.Context;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Voucher;
import com.brisarix.mypoint.modules.voucher.activity.AllHotVoucherActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** "All" on the voucher tab's hot vouchers: opens the hot voucher list with the vouchers shown. */
public final class VouchersChangedHandler implements Callback<List<Voucher>, Unit> {
    public final VoucherHostFragment fragment;

    public VouchersChangedHandler(VoucherHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(List<Voucher> vouchers) {
        Context context = fragment.getContext();
        // getContext returns null while the fragment is not attached to a host, and the tap then
        // does nothing.
        if (context != null) {
            // A null list becomes an empty one; otherwise the entries are copied into a new
            // ArrayList for the intent.
            ArrayList<Voucher> list = vouchers == null ? new ArrayList<>() : new ArrayList<>(vouchers);
            fragment.startActivity(AllHotVoucherActivity.Companion.createIntent(context, list,
                    fragment.getString(R.string.hot_voucher)));
        }
        return Unit.INSTANCE;
    }
}
