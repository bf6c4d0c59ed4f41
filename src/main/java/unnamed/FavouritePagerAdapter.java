package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * The two tabs of the favourites screen: liked vouchers, then liked brands.
 */
public final class FavouritePagerAdapter extends FragmentStateAdapter {
    public FavouritePagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new FavouriteVoucherFragment() : new FavouriteBrandFragment();
    }
}
