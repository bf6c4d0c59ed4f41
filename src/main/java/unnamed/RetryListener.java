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
		// Refetches through the static defaults helper with both flags false and 3 passed as it
		// is.
		SearchFragment.fetchDataWithDefaults(owner, false, false, 3);
	}
}
