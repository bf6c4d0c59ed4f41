/*
 * Supplies the two-argument row builder that the list calls with a parent and an inflated row
 * view; each call yields a VoucherViewHolder3 tied to the click function.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.brisarix.mypoint.entity.Voucher;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Builds the vertical voucher row (list_item_voucher_vertical); a tap hands the voucher to
 * onVoucherClick.
 */
public final class VoucherHolderFactory extends Lambda<BaseViewHolder<Object>> implements Function2<ViewGroup, View, BaseViewHolder<Object>> {
    public final Function1<? super Voucher, Unit> onVoucherClick;

    public VoucherHolderFactory(Function1<? super Voucher, Unit> onVoucherClick) {
        // Arity 2 marks this object as a two-argument Kotlin function.
        super(2);
        this.onVoucherClick = onVoucherClick;
    }

    @Override
    public BaseViewHolder<Object> invoke(ViewGroup parent, View itemView) {
        // The parent is not used; only the inflated view and the click function reach the holder.
        return new VoucherViewHolder3(itemView, onVoucherClick);
    }
}
