package unnamed;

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

/**
 * Wraps an inner adapter and adds one footer row after its items while loadState is not -1. When
 * the footer is bound, state 0 shows progress and requests more, state 2 shows emptyText, and any
 * other value shows the retry row.
 */
public class LoadMoreAdapter extends RecyclerView.g<RecyclerView.b0> {
    public final AdapterDataObserver dataObserver;
    /**
     * Set once a state-0 bind requests a load. Only startLoading and resetLoadState clear it, so
     * setLoadMoreState alone never lets onLoadMore fire again.
     */
    public boolean isLoading;
    public LoadMoreListener loadMoreListener;
    public final RecyclerView.g<RecyclerView.b0> mInnerAdapter;
    public View.OnClickListener retryListener;
    public String emptyText;
    public int loadState;

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /** Forwards change notifications of the inner adapter to this adapter. */
    public final class AdapterDataObserver extends RecyclerView.i {
        public AdapterDataObserver() {
        }

        @Override // androidx.recyclerview.widget.RecyclerView.i
        public void a() {
            LoadMoreAdapter loadMoreAdapter = LoadMoreAdapter.this;
            loadMoreAdapter.f();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.i
        public void c(int positionStart, int itemCount, Object payload) {
            if (itemCount > 0) {
                int offset = 0;
                while (true) {
                    int next = offset + 1;
                    int position = offset + positionStart;
                    LoadMoreAdapter loadMoreAdapter = LoadMoreAdapter.this;
                    loadMoreAdapter.h(position, payload);
                    if (next >= itemCount) {
                        return;
                    }
                    offset = next;
                }
            }
        }

        @Override // androidx.recyclerview.widget.RecyclerView.i
        public void b(int positionStart, int itemCount) {
            LoadMoreAdapter.this.j(positionStart, itemCount);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.i
        public void d(int positionStart, int itemCount) {
            LoadMoreAdapter.this.n.e(positionStart, itemCount);
        }

        @Override // androidx.recyclerview.widget.RecyclerView.i
        public void e(int fromPosition, int toPosition, int itemCount) {
            LoadMoreAdapter.this.n.b();
        }

        @Override // androidx.recyclerview.widget.RecyclerView.i
        public void f(int positionStart, int itemCount) {
            LoadMoreAdapter.this.n.f(positionStart, itemCount);
        }
    }

    public LoadMoreAdapter(RecyclerView.g<RecyclerView.b0> mInnerAdapter) {
        this.mInnerAdapter = mInnerAdapter;
        this.dataObserver = new AdapterDataObserver();
        // Registered at construction. loadState -1 keeps the footer hidden until a state is set.
        mInnerAdapter.n.registerObserver(this.dataObserver);
        this.loadState = -1;
        this.emptyText = "";
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public int c() {
        // For example, 10 inner items with loadState 0 give 11 rows, with the footer at position
        // 10.
        return this.mInnerAdapter.c() + (this.loadState != -1 ? 1 : 0);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public long d(int position) {
        return isLoadMoreItem(position) ? (long) R.layout.view_loadmore_layout : -1;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public int e(int position) {
        // The footer's view type is its layout id. An inner view type equal to
        // R.layout.view_loadmore_layout would be bound as a footer.
        return isLoadMoreItem(position) ? R.layout.view_loadmore_layout : this.mInnerAdapter.e(position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public void l(RecyclerView recyclerView) {
        this.mInnerAdapter.l(recyclerView);
        RecyclerView.o layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            // Inner rows keep the earlier span lookup, or take one span each when there was none.
            final GridLayoutManager.b previousLookup = gridLayoutManager.N;
            // The load-more row spans the whole grid width.
            gridLayoutManager.N = new GridLayoutManager.b() {

                @Override // androidx.recyclerview.widget.GridLayoutManager.b
                public int f(int position) {
                    if (LoadMoreAdapter.this.isLoadMoreItem(position)) {
                        return gridLayoutManager.I;
                    }
                    if (previousLookup == null) {
                        return 1;
                    }
                    return previousLookup.f(position);
                }
            };
            gridLayoutManager.P1(gridLayoutManager.I);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public void m(RecyclerView.b0 holder, int position) {
        if (isLoadMoreItem(position)) {
            int state = this.loadState;
            if (state != 0) {
                if (state != 2) {
                    // Reached for state 1 and for any value other than 0 and 2.
                    LoadMoreViewHolder failedHolder = (LoadMoreViewHolder) holder;
                    ((TextView) failedHolder.a_5.findViewById(R.id.loadmore_failed_button)).setOnClickListener(failedHolder.retryListener);
                    ((ProgressBar) failedHolder.a_5.findViewById(R.id.loadmore_progress_view)).setVisibility(8);
                    ((Group) failedHolder.a_5.findViewById(R.id.loadmore_failed_group)).setVisibility(0);
                    ((TextView) failedHolder.a_5.findViewById(R.id.loadmore_empty_text)).setVisibility(8);
                } else {
                    LoadMoreViewHolder emptyHolder = (LoadMoreViewHolder) holder;
                    String text = this.emptyText;
                    ((TextView) emptyHolder.a_5.findViewById(R.id.loadmore_empty_text)).setText(text);
                    ((TextView) emptyHolder.a_5.findViewById(R.id.loadmore_empty_text)).setVisibility(0);
                    ((ProgressBar) emptyHolder.a_5.findViewById(R.id.loadmore_progress_view)).setVisibility(8);
                    ((Group) emptyHolder.a_5.findViewById(R.id.loadmore_failed_group)).setVisibility(8);
                }
            } else {
                LoadMoreViewHolder loadingHolder = (LoadMoreViewHolder) holder;
                boolean requested = true;
                // In this branch state is 0, so only isLoading decides. It stops each rebind of
                // the footer from requesting another page.
                boolean shouldLoad = state != 1 && !this.isLoading;
                ((ProgressBar) loadingHolder.a_5.findViewById(R.id.loadmore_progress_view)).setVisibility(0);
                ((Group) loadingHolder.a_5.findViewById(R.id.loadmore_failed_group)).setVisibility(8);
                ((TextView) loadingHolder.a_5.findViewById(R.id.loadmore_empty_text)).setVisibility(8);
                if (shouldLoad) {
                    LoadMoreListener listener = loadingHolder.loadMoreListener;
                    if (listener != null) {
                        listener.onLoadMore();
                    }
                } else {
                    requested = false;
                }
                // isLoading is set even when the holder captured no listener.
                if (requested) {
                    this.isLoading = true;
                }
            }
        } else {
            this.mInnerAdapter.m(holder, position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public void n(RecyclerView.b0 holder, int position, List<Object> payloads) {
        if (holder.f == R.layout.view_loadmore_layout) {
            // The footer ignores payloads and is rebound in full.
            m(holder, position);
        } else {
            this.mInnerAdapter.n(holder, position, payloads);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public RecyclerView.b0 o(ViewGroup parent, int viewType) {
        if (viewType == R.layout.view_loadmore_layout) {
            View itemView = LayoutInflaterUtils.inflate(parent, R.layout.view_loadmore_layout, parent, false, "from(parent.context).inflate(\n                    ITEM_TYPE_LOAD_MORE,\n                    parent,\n                    false\n                )");
            // Both listeners are copied into the holder here. Setting them after footer holders
            // exist does not change those holders.
            LoadMoreListener listener = this.loadMoreListener;
            View.OnClickListener onClickListener = this.retryListener;
            return new LoadMoreViewHolder(itemView, listener, onClickListener);
        }
        RecyclerView.b0 viewHolder = this.mInnerAdapter.o(parent, viewType);
        return viewHolder;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public void r(RecyclerView.b0 holder) {
        if (isLoadMoreItem(holder.f())) {
            ViewGroup.LayoutParams layoutParams = holder.a_5.getLayoutParams();
            if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) layoutParams).f = true;
                return;
            }
            return;
        }
        try {
            this.mInnerAdapter.r(holder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.g
    public void t(RecyclerView.b0 holder) {
        // Detaches the retry listener from the recycled footer's button.
        if (holder.f == R.layout.view_loadmore_layout) {
            ((TextView) ((LoadMoreViewHolder) holder).a_5.findViewById(R.id.loadmore_failed_button)).setOnClickListener(null);
        } else {
            this.mInnerAdapter.t(holder);
        }
    }

    public final boolean isLoadMoreItem(int position) {
        // True for every position at or past the inner count; with an inner count of 10, position
        // 10 is the footer.
        return this.loadState != -1 && position >= this.mInnerAdapter.c();
    }

    public final void startLoading() {
        // Clears isLoading so the next state-0 bind may request again. State 1 binds the retry
        // row.
        this.isLoading = false;
        this.loadState = 1;
        g(this.mInnerAdapter.c());
    }

    public final void resetLoadState() {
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
        this.loadState = state;
        // Both notifications pass the inner count, which is the footer's position. State -1 takes
        // the k path and every other state takes the g path.
        if (state == -1) {
            k(this.mInnerAdapter.c());
        } else {
            g(this.mInnerAdapter.c());
        }
    }
}
