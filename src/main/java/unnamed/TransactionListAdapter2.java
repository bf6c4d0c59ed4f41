package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.TransactionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Items are untyped. Only TransactionInfo entries are bound, and any other entry leaves its holder
 * unchanged.
 */
public final class TransactionListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Callback<TransactionInfo, UnitResult> onItemClick;
    public List<Object> items;

    /**
     * A callback that accepts any supertype of TransactionInfo can accept TransactionInfo, which
     * is the only type this field is declared for.
     */
    public TransactionListAdapter2(Callback<? super TransactionInfo, UnitResult> onItemClick) {
        this.onItemClick = (Callback<TransactionInfo, UnitResult>) onItemClick;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ParameterChecks.checkParameterIsNotNull(holder, "holder");
        Object item = this.items.get(position);
        if (item instanceof TransactionInfo) {
            Object candidate;
            if (holder instanceof TransactionViewHolder) {
                candidate = holder;
            } else {
                candidate = null;
            }

            TransactionViewHolder transactionHolder = (TransactionViewHolder) candidate;
            if (transactionHolder != null) {
                transactionHolder.bind((TransactionInfo) item);
            }
        }
    }

    /**
     * viewType is ignored, so every row uses the same layout and holder type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ParameterChecks.checkParameterIsNotNull(parent, "parent");
        return TransactionViewHolder.create(parent, R.layout.list_item_redeem_transaction, this.onItemClick);
    }

    /**
     * True only when the list has no entries at all, whatever their type.
     */
    public final boolean isEmpty() {
        return this.items.size() == 0;
    }

}
