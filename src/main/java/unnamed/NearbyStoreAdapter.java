package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Store;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The pages of stores loaded so far on the store tab (list_item_nearby_store); a tap on a store
 * hands it to onStoreClick. The next page starts where the loaded stores end.
 */
public final class NearbyStoreAdapter extends RecyclerView.Adapter<StoreViewHolder> {
    public final List<Store> items = new ArrayList<>();
    public final Function1<? super Store, Unit> onStoreClick;

    public NearbyStoreAdapter(Function1<? super Store, Unit> onStoreClick) {
        this.onStoreClick = onStoreClick;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    /** The start of the next page: the number of stores loaded. */
    public int getPageOffset() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public StoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_nearby_store, parent, false);
        return new StoreViewHolder(view, onStoreClick);
    }

    @Override
    public void onBindViewHolder(StoreViewHolder holder, int position) {
        holder.bind(items.get(position));
    }
}
