package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The tabs of the point history screen: every movement of the month with its chart, the points
 * earned, and the points spent.
 */
public final class PointHistoryPagerAdapter extends FragmentPagerAdapter {
    private static final String[] TITLES = {"Tổng quan", "Tích điểm", "Tiêu điểm"};

    public PointHistoryPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new PointHistoryFragment();
            case 1:
                return new TransactionHistoryFragment();
            default:
                return new SinglePointHistoryFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TITLES[position];
    }
}
