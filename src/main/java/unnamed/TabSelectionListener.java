package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.brisarix.mypoint.modules.store.detail.StoreDetailActivity;

/**
 * Switches the store screen's list between its tabs: 0 the store's vouchers, 1 its reviews; each
 * tab asks the server again.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final StoreDetailActivity activity;

    public TabSelectionListener(StoreDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == 0) {
            StoreDetailActivity.reloadReviewBox(activity);
        } else {
            StoreDetailActivity.searchStoreVouchers(activity);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
