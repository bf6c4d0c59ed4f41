package unnamed;

/**
 * Listener that asks the owning fragment to fetch its data again.
 */
public final class RetryListener implements LoadMoreAdapter.LoadMoreListener {
	public final SearchFragment owner;

	public RetryListener(SearchFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onLoadMore() {
		// Loads the next page with the default flags.
		owner.fetchData(true, false);
	}
}
