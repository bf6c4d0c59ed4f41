/*
 * Zero-argument thunk that finds the TextView with id tv_out_of_stock inside the captured item
 * view. VoucherViewHolder wraps it in a Lazy, so the lookup runs once.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Lambda;

public final class VoucherStockLookup extends Lambda implements ThunkFunction {
   public final View $itemView;

   public VoucherStockLookup(View view) {
      super(0);
      this.$itemView = view;
   }

   @Override
   public Object invoke() {
      return (TextView)this.$itemView.findViewById(ViewIds.tv_out_of_stock);
   }
}
