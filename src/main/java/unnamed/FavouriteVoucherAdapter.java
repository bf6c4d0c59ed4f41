package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.FavouriteVoucherItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FavouriteVoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Callback<FavouriteVoucherItem, Unit> onVoucherClick;
    public final Function2<FavouriteVoucherItem, Integer, Unit> onDeleteClick;
    /**
     * Starts empty, so the count and the isListEmpty check work before any vouchers are set.
     */
    public List<FavouriteVoucherItem> vouchers;

    public final boolean isListEmpty() {
        return this.vouchers.size() == 0;
    }

    /**
     * Both callbacks are required and are handed to every view holder this adapter creates.
     */
    public FavouriteVoucherAdapter(Callback<? super FavouriteVoucherItem, Unit> onVoucherClick, Function2<? super FavouriteVoucherItem, ? super Integer, Unit> onDeleteClick) {
        super();
        Intrinsics.checkNotNullParameter(onVoucherClick, "onVoucherClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        this.onVoucherClick = (Callback<FavouriteVoucherItem, Unit>) onVoucherClick;
        this.onDeleteClick = (Function2<FavouriteVoucherItem, Integer, Unit>) onDeleteClick;
        this.vouchers = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.vouchers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The row is inflated without attaching it to the parent; RecyclerView adds it itself.
        return new VoucherViewHolder(ViewInflater.inflate(viewGroup, R.layout.list_item_favourite_voucher, viewGroup, false,
                "from(parent.context)\n                .inflate(R.layout.list_item_favourite_voucher, parent, false)"),
                this.onVoucherClick, this.onDeleteClick);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        VoucherViewHolder varHolder = null;
        // Holders of any other type are left unbound instead of failing.
        if (holder instanceof VoucherViewHolder) {
            varHolder = (VoucherViewHolder) holder;
        }
        if (varHolder != null) {
            // The position indexes the list directly, so it must stay within the count reported by
            // getItemCount.
            FavouriteVoucherItem item = this.vouchers.get(position);
            varHolder.bind(item);
        }
    }
}
