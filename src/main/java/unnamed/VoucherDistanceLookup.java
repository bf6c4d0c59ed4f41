/*
 * Zero-argument thunk that finds the AppCompatTextView with id tv_voucher_distance inside the
 * captured item view. VoucherViewHolder wraps it in a Lazy, so the lookup runs once.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Lambda;

public final class VoucherDistanceLookup extends Lambda implements ThunkFunction {
   public final View $itemView;

   public VoucherDistanceLookup(View view) {
      super(0);
      this.$itemView = view;
   }

   @Override
   public Object invoke() {
      return (AppCompatTextView)this.$itemView.findViewById(ViewIds.tv_voucher_distance);
   }
}
