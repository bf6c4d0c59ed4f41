/*
 * Zero-argument thunk that finds the TextView with id tv_voucher_name inside the captured item
 * view. VoucherViewHolder wraps it in a Lazy, so the lookup runs once.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Lambda;

public final class VoucherNameLookup extends Lambda implements ThunkFunction {
   public final View $itemView;

   public VoucherNameLookup(View view) {
      super(0);
      this.$itemView = view;
   }

   @Override
   public Object invoke() {
      return (TextView)this.$itemView.findViewById(ViewIds.tv_voucher_name);
   }
}
