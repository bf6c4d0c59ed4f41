/*
 * Feeds a RecyclerView with favourite voucher rows. Each row is inflated from the favourite
 * voucher layout into a FavouriteVoucherViewHolder that receives both click callbacks, and binding
 * hands the item at the row's position to that holder. The list starts empty and sits in a public
 * mutable field, so callers replace or change it and must notify the adapter themselves. The row
 * count always follows the list's current size.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.FavouriteVoucherItem;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavouriteVoucherAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Function1<FavouriteVoucherItem, Unit> onVoucherClick;
    /**
     * The delete callback receives an Integer alongside the item; what that number holds is
     * decided by the view holder that invokes it.
     */
    public final Function2<FavouriteVoucherItem, Integer, Unit> onDeleteClick;
    public List<FavouriteVoucherItem> items;

    /**
     * Returns true for a fresh adapter, since the list starts as an empty ArrayList.
     */
    public final boolean isListEmpty() {
        return this.items.size() == 0;
    }

    public FavouriteVoucherAdapter(Function1<? super FavouriteVoucherItem, Unit> onVoucherClick, Function2<? super FavouriteVoucherItem, ? super Integer, Unit> onDeleteClick) {
        super();
        Intrinsics.checkNotNullParameter(onVoucherClick, "onVoucherClick");
        Intrinsics.checkNotNullParameter(onDeleteClick, "onDeleteClick");
        this.onVoucherClick = (Function1<FavouriteVoucherItem, Unit>) onVoucherClick;
        this.onDeleteClick = (Function2<FavouriteVoucherItem, Integer, Unit>) onDeleteClick;
        this.items = new ArrayList();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because the RecyclerView adds the row view itself; the parent is
        // still passed so the row's layout params are resolved against it.
        return new FavouriteVoucherViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_favourite_voucher, viewGroup, false),
                this.onVoucherClick, this.onDeleteClick);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        FavouriteVoucherViewHolder varHolder = null;
        // Holders of any other type are left unbound rather than failing on a cast.
        if (holder instanceof FavouriteVoucherViewHolder) {
            varHolder = (FavouriteVoucherViewHolder) holder;
        }
        if (varHolder != null) {
            // The position must lie within the list; an index past the end throws
            // IndexOutOfBoundsException.
            FavouriteVoucherItem item = this.items.get(position);
            varHolder.bind(item);
        }
    }
}
