/*
 * Holds one voucher group row. It keeps the voucher and group click callbacks and a showAll flag,
 * finds the label views, and lays out the group's vouchers in a horizontal RecyclerView.
 * onAllVouchersClick passes a voucher list to the group callback.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Voucher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class VoucherGroupViewHolder extends RecyclerView.ViewHolder {
	public final Callback<Voucher, Unit> onVoucherClick;
	public final Callback<List<Voucher>, Unit> onVoucherGroupClick;
	public final boolean showAll;
	public final TextView allVouchersLabel;
	/**
	 * Lazily finds the voucher RecyclerView through RvAllVoucherFinder; the constructor forces it
	 * at once, so later reads return the same view.
	 */
	public final kotlin.Lazy rvItems;

	public VoucherGroupViewHolder(View itemView, Callback<? super Voucher, Unit> onVoucherClickListener, Callback<? super List<Voucher>, Unit> onVoucherGroupClickListener, boolean showAll) {
		super(itemView);
		Intrinsics.checkNotNullParameter(itemView, "itemView");
		Intrinsics.checkNotNullParameter(onVoucherClickListener, "onVoucherClickListener");
		Intrinsics.checkNotNullParameter(onVoucherGroupClickListener, "onVoucherGroupClickListener");
		this.onVoucherClick = (Callback<Voucher, Unit>) onVoucherClickListener;
		this.onVoucherGroupClick = (Callback<List<Voucher>, Unit>) onVoucherGroupClickListener;
		this.showAll = showAll;
		View view = itemView.findViewById(R.id.lbl_category_name);
		Intrinsics.checkNotNullExpressionValue((view), "itemView.findViewById(R.id.lbl_category_name)");
		TextView categoryNameLabel = (TextView) view;
		view = itemView.findViewById(R.id.lbl_all_voucher);
		Intrinsics.checkNotNullExpressionValue((view), "itemView.findViewById(R.id.lbl_all_voucher)");
		this.allVouchersLabel = (TextView) view;
		// Kotlin's default lazy is synchronized, so the lookup runs only once.
		this.rvItems = kotlin.LazyKt.lazy(new RvAllVoucherFinder(itemView));
		Object value = this.rvItems.getValue();
		Intrinsics.checkNotNullExpressionValue((value), "<get-rvItems>(...)");
		RecyclerView rvAllVouchers = (RecyclerView) value;
		// Horizontal and not reversed, so the first voucher sits at the left edge in left-to-right
		// layouts.
		rvAllVouchers.setLayoutManager((new LinearLayoutManager(itemView.getContext(), RecyclerView.HORIZONTAL, false)));
	}

	public static final void onAllVouchersClick(VoucherGroupViewHolder holder, List voucherList, View it) {
		Intrinsics.checkNotNullParameter(holder, "");
		// Forwards the given list unchanged; the View argument is ignored.
		holder.onVoucherGroupClick.invoke(voucherList);
	}
}
