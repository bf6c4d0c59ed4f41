/*
 * Feeds a two-page ViewPager2: page 0 is VoucherSearchFragment, and every other position is
 * NearbyStoreFragment2.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/** The voucher search results' tabs: all results, then what is nearby. */
public final class VoucherResultPagerAdapter extends FragmentStateAdapter {
    public VoucherResultPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // A new fragment instance is returned on each call, as the adapter requires.
        return position == 0 ? new VoucherSearchFragment() : new NearbyStoreFragment2();
    }
}
