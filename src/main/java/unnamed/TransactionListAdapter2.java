/*
 * RecyclerView adapter that shows transaction entries from a mixed items list. Every row gets a
 * TransactionViewHolder built from the same layout and given the onItemClick callback. Binding
 * happens only when the item is a TransactionInfo and the holder is a TransactionViewHolder; any
 * other row is left as it was created.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.TransactionInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class TransactionListAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final kotlin.jvm.functions.Function1<TransactionInfo, Unit> onItemClick;
    /**
     * Public and mutable, and nothing here calls a notify method, so whoever replaces or edits
     * this list must notify the adapter or the shown rows fall out of step with getItemCount.
     */
    public List<Object> items;

    public TransactionListAdapter2(kotlin.jvm.functions.Function1<? super TransactionInfo, Unit> onItemClick) {
        this.onItemClick = (kotlin.jvm.functions.Function1<TransactionInfo, Unit>) onItemClick;
        items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkParameterIsNotNull(holder, "holder");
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

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        return TransactionViewHolder.create(parent, R.layout.list_item_redeem_transaction, this.onItemClick);
    }

    /**
     * True when items holds no entries of any type, not only when it holds no transactions.
     */
    public final boolean isEmpty() {
        return this.items.size() == 0;
    }

}
