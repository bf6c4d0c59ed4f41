package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The pages of the brand tab: the brands, then the stores near the member. titles holds one title
 * per page, in that order.
 */
class BrandPagerAdapter(private val titles: List<String>, fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = titles.size

    override fun getItem(position: Int): Fragment =
        if (position == 0) BrandListFragment() else NearbyStoreFragment()

    override fun getPageTitle(position: Int): CharSequence = titles[position]
}
