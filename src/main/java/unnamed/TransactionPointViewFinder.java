/*
 * Zero-argument function returning the transaction point TextView from the captured item view;
 * each invoke repeats the lookup, so a caller wanting one lookup must cache it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import kotlin.jvm.internal.Lambda;

public final class TransactionPointViewFinder extends Lambda implements ThunkFunction {
    public final View $itemView;

    public TransactionPointViewFinder(View view) {
        super(0);
        this.$itemView = view;
    }

    @Override
    public Object invoke() {
        return (TextView) this.$itemView.findViewById(ViewIds.tv_transaction_point);
    }
}
