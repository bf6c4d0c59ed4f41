/*
 * RecyclerView row holder for a transaction item. Each child view sits behind a lazy delegate, so
 * its findViewById runs only when the view is first needed. onClick forwards the clicked item to
 * the optional callback given at construction.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.entity.TransactionInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class TransactionViewHolder2 extends RecyclerView.ViewHolder {

    public final Lazy brandLogoView$delegate;
    public final Lazy brandView$delegate;
    public final Lazy dateView$delegate;
    public final kotlin.jvm.functions.Function1<TransactionInfo, Unit> onItemClick;
    public final Lazy pointView$delegate;
    public final Lazy titleView$delegate;

    public TransactionViewHolder2(View view, kotlin.jvm.functions.Function1<? super TransactionInfo, Unit> callback) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        this.onItemClick = (kotlin.jvm.functions.Function1<TransactionInfo, Unit>) callback;
        this.brandLogoView$delegate = LazyKt.lazy(new BrandLogoViewFinder(view));
        // The brand and point views use inline lambdas that perform the same lookup as the finder
        // classes and behave the same under lazy.
        this.brandView$delegate = LazyKt.lazy(() -> (TextView) view.findViewById(ViewIds.tv_transaction_brand));
        this.dateView$delegate = LazyKt.lazy(new DateViewFinder(view));
        this.pointView$delegate = LazyKt.lazy(() -> (TextView) view.findViewById(ViewIds.tv_transaction_point));
        this.titleView$delegate = LazyKt.lazy(new TitleViewFinder(view));
    }

    /**
     * Takes the holder explicitly rather than using this; a null callback turns the click into a
     * no-op.
     */
    public static final void onClick(TransactionViewHolder2 holder, TransactionInfo item, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        kotlin.jvm.functions.Function1<TransactionInfo, Unit> callback = holder.onItemClick;
        if (callback != null) {
            callback.invoke(item);
        }
    }
}
