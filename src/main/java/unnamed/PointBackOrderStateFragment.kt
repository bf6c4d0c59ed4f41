/*
 * Shows a back-navigable toolbar above tabs linked to a view pager of point-back order pages.
 * onCreateView only inflates the layout. setupViews then looks everything up through requireView,
 * so it works only once that view exists. It sets up the toolbar first, then gives the pager its
 * adapter, and only then links the tabs.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brisarix.mypoint.R

class PointBackOrderStateFragment:BaseFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(
        R.layout.fragment_point_back_order_state_main,container,false)

    override fun onResume() {
        super.onResume()
        // Tracks the screen on every resume, including a return from the back stack.
        trackScreen(ScreenRoute.POINT_BACK_ORDERS.title)
    }
    override fun setupViews() {
        (activity as AppCompatActivity).run {
            // The cast requires the host activity to be an AppCompatActivity, or a
            // ClassCastException is thrown.
            setSupportActionBar(this@PointBackOrderStateFragment.view?.findViewById(ViewIds.toolbar))
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            requireView().findViewById<Toolbar>(ViewIds.toolbar)
                .setNavigationIcon(R.drawable.ic_back_black)
            requireView().findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
                (this@PointBackOrderStateFragment.activity as AppCompatActivity).onBackPressed()
            }
        }
        with(requireView().findViewById<ViewPager>(ViewIds.viewpager_point_back_state)){
            // Using childFragmentManager makes this fragment, not the activity, own the page
            // fragments.
            adapter = PointBackOrderPagerAdapter(
                context = requireContext(),
                fragmentManager = childFragmentManager
            )
        }
        // This must follow the adapter assignment, because setupWithViewPager builds the tabs from
        // the adapter's pages and titles.
        requireView().findViewById<TabLayout>(ViewIds.tablayout_pointback_state).setupWithViewPager(
            requireView().findViewById(
                ViewIds.viewpager_point_back_state))

    }

}
