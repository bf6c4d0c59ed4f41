package unnamed;

/** The used voucher list reached its end: the next page is fetched. */
public final class UsedVoucherLoadMoreListener implements LoadMoreAdapter.LoadMoreListener {
    public final UsedVoucherFragment fragment;

    public UsedVoucherLoadMoreListener(UsedVoucherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.fetchUsedVouchers();
    }
}
