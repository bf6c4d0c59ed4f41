/*
 * Hosts a two-tab pager for brands and stores, plus a search button that opens
 * SearchStoreActivity. On view creation it has the host MainActivity select the merchant tab and
 * show navigation, then inflates the layout. setupViews then rebuilds the tab titles, gives them
 * to a BrandPagerAdapter on the ViewPager, links the TabLayout to that pager, and wires the search
 * button. Both casts need the host to be a MainActivity, or they throw ClassCastException.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brisarix.mypoint.R
import com.brisarix.mypoint.modules.MainActivity
import com.brisarix.mypoint.modules.brand.search.SearchStoreActivity

class BrandHostFragment : BaseFragment() {
    val titles = ArrayList<String>()

    private fun openSearchStore(view: View) {
        requireContext().startActivity(Intent(requireContext(), SearchStoreActivity::class.java))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        (activity as MainActivity).selectNavTab("MERCHANT_TAB")
        (activity as MainActivity).showNavigation()
        return inflater.inflate(R.layout.fragment_brand_host, container, false)
    }

    override fun setupViews() {
        // Cleared first so calling setupViews again does not add duplicate titles.
        titles.clear()
        // The insertion order sets the page order, so brands come first and stores second.
        titles.add(getString(R.string.brand_string))
        titles.add(getString(R.string.tab_store))

        // This needs the inflated view, so setupViews must run after onCreateView; the !! calls
        // throw if the view or an id is missing.
        view?.findViewById<ViewPager>(R.id.view_pager)!!.adapter =
            BrandPagerAdapter(titles, childFragmentManager)
        view?.findViewById<TabLayout>(R.id.tabs)!!
            .setupWithViewPager(view?.findViewById(R.id.view_pager))

        view?.findViewById<ImageButton>(R.id.btn_search)!!.setOnClickListener {
            openSearchStore(it)
        }
    }
}
