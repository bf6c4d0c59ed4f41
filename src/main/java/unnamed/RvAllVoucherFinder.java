/*
 * A no-argument Kotlin lambda that finds the voucher RecyclerView in its item view;
 * VoucherGroupViewHolder uses it to initialise a lazy value.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;

public final class RvAllVoucherFinder extends Lambda implements ThunkFunction {
	public final View itemView;

	@Override
	public Object invoke() {
		return (RecyclerView) this.itemView.findViewById(ViewIds.rv_all_voucher);
	}

	public RvAllVoucherFinder(View view) {
		super(0);
		this.itemView = view;
	}
}
