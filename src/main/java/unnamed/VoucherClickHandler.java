package unnamed;

import android.app.Activity;
import android.content.Context;

import com.brisarix.mypoint.entity.Voucher;
import com.brisarix.mypoint.modules.homepage.fragment.HomeFragment;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;

public final class VoucherClickHandler extends Function implements SingleArgFunction {
    public final HomeFragment homeFragment;

    @Override
    public Object apply(Object o) {
        Voucher item = (Voucher) o;
        Intrinsics.checkParameterIsNotNull(item, "item");
        // Vouchers without an id are ignored, and the call still returns the unit value.
        if (item.getId() != null) {
            Activity activity = this.homeFragment.getActivity();
            // A fragment no longer attached to an activity skips navigation instead of failing.
            if (activity != null) {
                DetailVoucherActivity.Companion companion = DetailVoucherActivity.Companion;
                Context context = this.homeFragment.requireContext();
                Intrinsics.checkExpressionValueIsNotNull(context, "requireContext()");
                activity.startActivity(companion.createIntent(context, item.getId(), "AVAILABLE_VOUCHER_TYPE", null));
            }
        }
        return UnitValue.VALUE;
    }

    public VoucherClickHandler(HomeFragment fragment) {
        super(1);
        homeFragment = fragment;
    }
}
