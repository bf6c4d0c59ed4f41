/*
 * Refills the brand detail screen's shared adapterData from the activity's voucherList, aboutItems
 * or storeList each time a tab is selected, then redraws the whole adapter.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity;

import java.util.ArrayList;

/**
 * Switches the brand screen's list between its tabs: 0 the brand's vouchers, 1 its about page,
 * 2 its stores. An empty voucher or store list shows its empty row.
 */
public final class BrandTabChangeListener implements TabLayout.OnTabSelectedListener {
    public final BrandDetailActivity activity;

    public BrandTabChangeListener(BrandDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ArrayList<Object> data = activity.adapterData;
        // Before the screen has built its list and adapter, a selection is ignored and the list
        // keeps its contents.
        if (data == null || activity.adapter == null) {
            return;
        }
        // Cleared first so one tab's rows never mix with the previous tab's.
        data.clear();
        switch (tab.getPosition()) {
            case 0:
                if (activity.voucherList != null && !activity.voucherList.isEmpty()) {
                    data.addAll(activity.voucherList);
                } else {
                    data.add(new EmptyVoucherItem());
                }
                break;
            case 1:
                // The about tab has no empty row: a null aboutItems leaves the list empty.
                if (activity.aboutItems != null) {
                    data.addAll(activity.aboutItems);
                }
                break;
            // Every position other than 0 and 1, not only 2, shows the stores.
            default:
                if (activity.storeList != null && !activity.storeList.isEmpty()) {
                    data.addAll(activity.storeList);
                } else {
                    data.add(new EmptyStoreItem());
                }
                break;
        }
        // The whole content changed at once, so the whole adapter is redrawn.
        activity.adapter.notifyDataSetChanged();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
