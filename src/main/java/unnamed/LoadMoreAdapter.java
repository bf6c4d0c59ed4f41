/*
 * Wraps another RecyclerView adapter and appends one footer row after its items, drawn according
 * to an integer load state: -1 hides the row, 0 shows a progress bar and asks the listener for
 * more, 2 shows the empty text, and any other value shows a retry button. The nested observer
 * relays the inner adapter's change events without shifting positions, because the footer always
 * sits after every inner item. Callers drive the footer through setLoadMoreState, startLoading and
 * resetLoadState. The isLoading flag stops a rebind in state 0 from requesting again until one of
 * the last two clears it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brisarix.mypoint.R;

import java.util.List;

public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Registered on the inner adapter in the constructor so the inner adapter's notifications
     * reach this adapter's observers.
     */
    public final AdapterDataObserver dataObserver;
    /**
     * Set once a state-0 bind has requested more data; while true, rebinding the progress row does
     * not call onLoadMore again.
     */
    public boolean isLoading;
    /**
     * Read only in onCreateViewHolder, so changing it affects only footer holders created
     * afterwards.
     */
    public LoadMoreListener loadMoreListener;
    public final RecyclerView.Adapter<RecyclerView.ViewHolder> mInnerAdapter;
    /**
     * Like the load listener, this is read only when a footer holder is created.
     */
    public View.OnClickListener retryListener;
    public String emptyText;
    /**
     * Starts at -1, so a new adapter shows no footer row and counts only inner items.
     */
    public int loadState;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /** Forwards change notifications of the inner adapter to this adapter. */
    public final class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
        public AdapterDataObserver() {
        }

        @Override
        public void onChanged() {
            LoadMoreAdapter loadMoreAdapter = LoadMoreAdapter.this;
            loadMoreAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            // Payload changes are relayed one position at a time so each keeps its payload;
            // positionStart 3 and itemCount 2 notify 3 then 4, and a count of zero or less
            // notifies nothing.
            if (itemCount > 0) {
                int offset = 0;
                while (true) {
                    int next = offset + 1;
                    int position = offset + positionStart;
                    LoadMoreAdapter loadMoreAdapter = LoadMoreAdapter.this;
                    loadMoreAdapter.notifyItemChanged(position, payload);
                    if (next >= itemCount) {
                        return;
                    }
                    offset = next;
                }
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            LoadMoreAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            LoadMoreAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            // A move is reported as a full refresh rather than as a move notification.
            LoadMoreAdapter.this.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            LoadMoreAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    public LoadMoreAdapter(RecyclerView.Adapter<? extends RecyclerView.ViewHolder> mInnerAdapter) {
        // The unchecked cast lets inner holders flow through this adapter's ViewHolder-typed
        // methods.
        this.mInnerAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) mInnerAdapter;
        this.dataObserver = new AdapterDataObserver();
        mInnerAdapter.registerAdapterDataObserver(this.dataObserver);
        this.loadState = -1;
        this.emptyText = "";
    }

    @Override
    public int getItemCount() {
        // Inner count plus one while a footer state is set; 10 inner items in state 0 give 11
        // rows.
        return this.mInnerAdapter.getItemCount() + (this.loadState != -1 ? 1 : 0);
    }

    @Override
    public long getItemId(int position) {
        // Only the footer gets a fixed id, its layout resource id; inner rows report -1 rather
        // than the inner adapter's ids.
        return isLoadMoreItem(position) ? (long) R.layout.view_loadmore_layout : -1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer's view type is its layout resource id, so an inner view type equal to that id
        // would be treated as a footer by onCreateViewHolder and the payload bind.
        return isLoadMoreItem(position) ? R.layout.view_loadmore_layout : this.mInnerAdapter.getItemViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        // Only a grid layout manager present at attach time is handled, and its existing span
        // lookup is wrapped rather than replaced.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup previousLookup = gridLayoutManager.getSpanSizeLookup();
            // The load-more row spans the whole grid width.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

                @Override
                public int getSpanSize(int position) {
                    if (LoadMoreAdapter.this.isLoadMoreItem(position)) {
                        return gridLayoutManager.getSpanCount();
                    }
                    // Without an earlier lookup, each inner item takes one span.
                    if (previousLookup == null) {
                        return 1;
                    }
                    return previousLookup.getSpanSize(position);
                }
            });
            gridLayoutManager.setSpanCount(gridLayoutManager.getSpanCount());
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isLoadMoreItem(position)) {
            int state = this.loadState;
            // State 1, which startLoading sets, falls into the retry branch below, as does every
            // value other than 0 and 2.
            if (state != 0) {
                if (state != 2) {
                    // Reattaches the retry listener that onViewRecycled clears and swaps the
                    // progress bar for the failure group.
                    LoadMoreViewHolder failedHolder = (LoadMoreViewHolder) holder;
                    ((TextView) failedHolder.itemView.findViewById(R.id.loadmore_failed_button)).setOnClickListener(failedHolder.retryListener);
                    ((ProgressBar) failedHolder.itemView.findViewById(R.id.loadmore_progress_view)).setVisibility(View.GONE);
                    ((Group) failedHolder.itemView.findViewById(R.id.loadmore_failed_group)).setVisibility(View.VISIBLE);
                    ((TextView) failedHolder.itemView.findViewById(R.id.loadmore_empty_text)).setVisibility(View.GONE);
                } else {
                    LoadMoreViewHolder emptyHolder = (LoadMoreViewHolder) holder;
                    String text = this.emptyText;
                    ((TextView) emptyHolder.itemView.findViewById(R.id.loadmore_empty_text)).setText(text);
                    ((TextView) emptyHolder.itemView.findViewById(R.id.loadmore_empty_text)).setVisibility(View.VISIBLE);
                    ((ProgressBar) emptyHolder.itemView.findViewById(R.id.loadmore_progress_view)).setVisibility(View.GONE);
                    ((Group) emptyHolder.itemView.findViewById(R.id.loadmore_failed_group)).setVisibility(View.GONE);
                }
            } else {
                LoadMoreViewHolder loadingHolder = (LoadMoreViewHolder) holder;
                boolean requested = true;
                // State is 0 in this branch, so the result hinges on isLoading: the first bind
                // requests, and later binds do not until a reset.
                boolean shouldLoad = state != 1 && !this.isLoading;
                ((ProgressBar) loadingHolder.itemView.findViewById(R.id.loadmore_progress_view)).setVisibility(View.VISIBLE);
                ((Group) loadingHolder.itemView.findViewById(R.id.loadmore_failed_group)).setVisibility(View.GONE);
                ((TextView) loadingHolder.itemView.findViewById(R.id.loadmore_empty_text)).setVisibility(View.GONE);
                if (shouldLoad) {
                    LoadMoreListener listener = loadingHolder.loadMoreListener;
                    if (listener != null) {
                        listener.onLoadMore();
                    }
                } else {
                    requested = false;
                }
                // isLoading is set whenever a request was due, even with no listener, so a
                // listener added later will not fire until startLoading or resetLoadState clears
                // the flag.
                if (requested) {
                    this.isLoading = true;
                }
            }
        } else {
            this.mInnerAdapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // The choice is made on the holder's view type rather than the position; the footer
        // ignores payloads and rebinds in full.
        if (holder.getItemViewType() == R.layout.view_loadmore_layout) {
            onBindViewHolder(holder, position);
        } else {
            this.mInnerAdapter.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == R.layout.view_loadmore_layout) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_loadmore_layout, parent, false);
            LoadMoreListener listener = this.loadMoreListener;
            View.OnClickListener onClickListener = this.retryListener;
            return new LoadMoreViewHolder(itemView, listener, onClickListener);
        }
        RecyclerView.ViewHolder viewHolder = this.mInnerAdapter.onCreateViewHolder(parent, viewType);
        return viewHolder;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (isLoadMoreItem(holder.getLayoutPosition())) {
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            // In a staggered grid the footer is made full-span so it is not placed inside one
            // column.
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).setFullSpan(true);
                return;
            }
            return;
        }
        // Exceptions from the inner adapter's attach hook are printed and swallowed.
        try {
            this.mInnerAdapter.onViewAttachedToWindow(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Drops the retry click listener from recycled footers; the failure bind sets it again.
        if (holder.getItemViewType() == R.layout.view_loadmore_layout) {
            ((TextView) ((LoadMoreViewHolder) holder).itemView.findViewById(R.id.loadmore_failed_button)).setOnClickListener(null);
        } else {
            this.mInnerAdapter.onViewRecycled(holder);
        }
    }

    public final boolean isLoadMoreItem(int position) {
        // With 10 inner items and a visible footer, position 10 is the footer and positions 0 to 9
        // are not.
        return this.loadState != -1 && position >= this.mInnerAdapter.getItemCount();
    }

    public final void startLoading() {
        // Clears isLoading before showing the retry row, so a later switch to state 0 requests
        // again.
        this.isLoading = false;
        setLoadMoreState(1);
    }

    public final void resetLoadState() {
        // Clears isLoading and removes the footer row if one was shown.
        this.isLoading = false;
        setLoadMoreState(-1);
    }

    public final LoadMoreAdapter setLoadMoreListener(LoadMoreListener loadMoreListener) {
        this.loadMoreListener = loadMoreListener;
        return this;
    }

    public final LoadMoreAdapter setRetryListener(View.OnClickListener listener) {
        this.retryListener = listener;
        return this;
    }

    public final void setLoadMoreState(int state) {
        // Leaves isLoading untouched, so moving straight to state 0 after a request does not
        // request again.
        int previous = this.loadState;
        this.loadState = state;
        // Every notification passes the inner count, which is the footer's position: state -1
        // removes the footer row, another state adds it when it was hidden and redraws it otherwise.
        if (state == -1) {
            // Going from -1 to -1 sends no notification because no footer row existed.
            if (previous != -1) notifyItemRemoved(this.mInnerAdapter.getItemCount());
        } else if (previous == -1) {
            notifyItemInserted(this.mInnerAdapter.getItemCount());
        } else {
            notifyItemChanged(this.mInnerAdapter.getItemCount());
        }
    }
}
