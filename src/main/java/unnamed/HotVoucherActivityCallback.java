/*
 * Requests the activity's next page of hot vouchers, but only when the adapter is not already
 * showing a loading item.
 */
package unnamed;

import com.brisarix.mypoint.modules.voucher.activity.AllHotVoucherActivity;

public final class HotVoucherActivityCallback implements LoadMoreAdapter.LoadMoreListener {

    public final AllHotVoucherActivity activity;

    public HotVoucherActivityCallback(AllHotVoucherActivity allHotVoucherActivity) {
        this.activity = allHotVoucherActivity;
    }

    @Override
    public void onLoadMore() {
        if (!this.activity.adapter.hasLoadingItem()) {
            this.activity.loadNextPage();
        }
    }
}
