/*
 * Feeds the carrier screen's pager four pages. getItem builds a new fragment for a position, and
 * getPageTitle reads its tab title from string resources. With
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed.
 */
package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brisarix.mypoint.R;

/**
 * The carrier offers' tabs: phone cards, mobile plans, then data packs and game cards, which are
 * not offered yet.
 */
public final class CarrierPagerAdapter extends FragmentPagerAdapter {
    private final Context context;

    public CarrierPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Fixed at four, and it must match the branches below. Positions 2 and 3 fall to the
        // default cases.
        return 4;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new ExchangePrepaidCardFragment();
            case 1:
                return new BuyMobilePlanFragment();
            default:
                // Positions 2 and 3 both get a ComingSoonFragment, while their tab titles differ.
                return new ComingSoonFragment();
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.card_phone);
            case 1:
                return context.getString(R.string.carrier_tab_mobile_plan);
            case 2:
                return context.getString(R.string.carrier_tab_data);
            // Position 3 and anything beyond it get the game card title.
            default:
                return context.getString(R.string.carrier_tab_game_card);
        }
    }
}
