package unnamed;

import com.brisarix.mypoint.modules.homepage.news.AllNewsActivity;

/** Asks the news list for its next page, unless its first page is still loading. */
public final class NewsLoadMore implements LoadMoreAdapter.LoadMoreListener {
    public final AllNewsActivity activity;

    public NewsLoadMore(AllNewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        NewsAdapter adapter = activity.adapter;
        if (adapter != null && !adapter.hasLoadingItems()) {
            activity.loadNews();
        }
    }
}
