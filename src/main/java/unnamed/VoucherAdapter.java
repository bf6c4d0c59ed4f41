package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Loading;
import com.brisarix.mypoint.entity.Voucher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * RecyclerView adapter over a mixed list of Voucher and Loading items. The layout id serves as the
 * view type, so item type, holder creation and binding agree. Voucher rows bind through
 * VoucherViewHolder2 with the click listener. Loading rows start their shimmer when bound and stop
 * it when recycled. setVouchers fills an empty list or appends to a filled one. Callers that
 * change items directly must send their own notifications.
 */
public final class VoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<Voucher, Unit> listener;
    public List<Object> items;

    public VoucherAdapter(Function1<? super Voucher, Unit> listener) {
        super();
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = (Function1) listener;
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that isn't a Voucher, including Loading, gets the loading layout.
        return this.items.get(position) instanceof Voucher ? R.layout.list_item_voucher_vertical
                : R.layout.list_item_voucher_loading_vertical;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.items.get(position);
        if (item instanceof Voucher) {
            // The holder type is checked before the cast, so a holder that doesn't match the item
            // is skipped. Items that are neither Voucher nor Loading bind nothing.
            VoucherViewHolder2 it = (VoucherViewHolder2) (holder instanceof VoucherViewHolder2 ? holder : null);
            if (it != null) {
                it.bind((Voucher) item);
            }
        } else if (item instanceof Loading) {
            LoadingViewHolder it = (LoadingViewHolder) (holder instanceof LoadingViewHolder ? holder : null);
            if (it != null) {
                ((ShimmerFrameLayout) it.shimmer.getValue()).startShimmer();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Every view type other than the voucher layout creates a LoadingViewHolder.
        return viewType == R.layout.list_item_voucher_vertical
                ? VoucherViewHolder2.create(parent, R.layout.list_item_voucher_vertical, this.listener)
                : LoadingViewHolder.create(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Stopping the shimmer on recycle keeps a reused loading view from animating on.
        LoadingViewHolder it = (LoadingViewHolder) (holder instanceof LoadingViewHolder ? holder : null);
        if (it != null) {
            ((ShimmerFrameLayout) it.shimmer.getValue()).stopShimmer();
        }

    }

    public final boolean isEmpty() {
        return this.items.size() == 0;
    }

    public final boolean hasLoadingItem() {
        // Linear scan that stops at the first Loading item. The result is true only if one was
        // found.
        Iterator<Object> iterator = this.items.iterator();

        Object found;
        while (true) {
            if (iterator.hasNext()) {
                Object element = iterator.next();
                if (!(element instanceof Loading)) {
                    continue;
                }

                found = element;
                break;
            }

            found = null;
            break;
        }

        return found != null;
    }

    public final void setVouchers(List<Voucher> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // On an empty adapter the list is filled and the whole data set is reported as changed.
        if (this.items.isEmpty()) {
            this.items.clear();
            this.items.addAll(list);
            this.notifyDataSetChanged();
        } else {
            // Appending keeps existing items, including any Loading item. With 3 items and 2 new
            // vouchers, positionStart is 3 and the inserted range covers positions 3 and 4.
            int positionStart = this.items.size();
            this.items.addAll(list);
            int itemCount = list.size() - (positionStart != 0 ? 0 : 1);
            this.notifyItemRangeInserted(positionStart, itemCount);
        }

    }
}
