package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.entity.TransactionInfo;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Each child view is looked up lazily on first access, not in the constructor.
 */
public final class TransactionViewHolder2 extends RecyclerView.ViewHolder {

    public final ValueProvider4 brandLogoView$delegate;
    public final ValueProvider4 brandView$delegate;
    public final ValueProvider4 dateView$delegate;
    public final Callback<TransactionInfo, Unit> onItemClick;
    public final ValueProvider4 pointView$delegate;
    public final ValueProvider4 titleView$delegate;

    public TransactionViewHolder2(View view, Callback<? super TransactionInfo, Unit> callback) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        // This cast is unchecked. A callback taking a supertype of TransactionInfo can also take a
        // TransactionInfo.
        this.onItemClick = (Callback<TransactionInfo, Unit>) callback;
        this.brandLogoView$delegate = CoroutineUtils.lazy(new BrandLogoViewFinder(view));
        this.brandView$delegate = CoroutineUtils.lazy(new BrandViewFinder(view));
        this.dateView$delegate = CoroutineUtils.lazy(new DateViewFinder(view));
        this.pointView$delegate = CoroutineUtils.lazy(new PointViewFinder(view));
        this.titleView$delegate = CoroutineUtils.lazy(new TitleViewFinder(view));
    }

    /**
     * Static click handler that receives the holder explicitly. With a null callback, clicks do
     * nothing.
     */
    public static final void onClick(TransactionViewHolder2 holder, TransactionInfo item, View view) {
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Callback<TransactionInfo, Unit> callback = holder.onItemClick;
        if (callback != null) {
            callback.invoke(item);
        }
    }
}
