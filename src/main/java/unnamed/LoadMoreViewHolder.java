package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The footer row of LoadMoreAdapter: it keeps the load-more and retry listeners the adapter had
 * when the row was created.
 */
public final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
    public final LoadMoreAdapter.LoadMoreListener loadMoreListener;
    public final View.OnClickListener retryListener;

    public LoadMoreViewHolder(View itemView, LoadMoreAdapter.LoadMoreListener loadMoreListener, View.OnClickListener retryListener) {
        super(itemView);
        this.loadMoreListener = loadMoreListener;
        this.retryListener = retryListener;
    }
}
