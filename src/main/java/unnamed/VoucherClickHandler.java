/*
 * Click callback that opens the voucher detail screen for the tapped voucher, started from the
 * hosting fragment's activity, and always returns Unit.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.brisarix.mypoint.entity.Voucher;
import androidx.fragment.app.Fragment;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class VoucherClickHandler implements Callback<Voucher, Unit> {
    public final Fragment homeFragment;

    @Override
    public Unit invoke(Voucher item) {
        Intrinsics.checkParameterIsNotNull(item, "item");
        // A voucher without an id, or a fragment no longer attached to an activity, is silently
        // ignored.
        if (item.getId() != null) {
            Activity activity = this.homeFragment.getActivity();
            if (activity != null) {
                DetailVoucherActivity.Companion companion = DetailVoucherActivity.Companion;
                Context context = this.homeFragment.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                // The fixed type string and the null last argument are passed for every voucher
                // opened here.
                activity.startActivity(companion.createIntent(context, item.getId(), "AVAILABLE_VOUCHER_TYPE", null));
            }
        }
        return Unit.INSTANCE;
    }

    public VoucherClickHandler(Fragment fragment) {
        homeFragment = fragment;
    }
}
