package unnamed;

/** The voucher tab's list reached its end: the next page is fetched unless a refresh runs. */
public final class LoadMoreHandler implements LoadMoreAdapter.LoadMoreListener {
    public final VoucherHostFragment fragment;

    public LoadMoreHandler(VoucherHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        VoucherHostFragment.onLoadMore(fragment, null);
    }
}
