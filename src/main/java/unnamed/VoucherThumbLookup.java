/*
 * Zero-argument thunk that finds the ImageView with id iv_voucher_thumb inside the captured item
 * view. VoucherViewHolder wraps it in a Lazy, so the lookup runs once.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import kotlin.jvm.internal.Lambda;

public final class VoucherThumbLookup extends Lambda implements ThunkFunction {
   public final View $itemView;

   public VoucherThumbLookup(View view) {
      super(0);
      this.$itemView = view;
   }

   @Override
   public Object invoke() {
      return (ImageView)this.$itemView.findViewById(ViewIds.iv_voucher_thumb);
   }
}
