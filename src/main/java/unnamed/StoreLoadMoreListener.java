package unnamed;

/** Loads the next page of stores of the store tab, the same way as the last load (with or without location). */
public final class StoreLoadMoreListener implements LoadMoreAdapter.LoadMoreListener {
    public final NearbyStoreFragment fragment;

    public StoreLoadMoreListener(NearbyStoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.loadStores(fragment.hasLocation);
    }
}
