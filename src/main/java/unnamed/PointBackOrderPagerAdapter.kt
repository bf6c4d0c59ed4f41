/*
 * Serves three tabs; each position indexes both lists, so the state sent to OrderListFragment and
 * the tab title stay paired by their order.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brisarix.mypoint.R

/** The tabs of the cash back orders: pending, done and canceled, an OrderListFragment each. */
class PointBackOrderPagerAdapter(
    private val context: Context,
    fragmentManager: FragmentManager,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Keep the same order as titles; getCount follows this list, so adding a state needs a
     * matching title.
     */
    private val states = listOf("pending", "done", "canceled")
    private val titles = listOf(R.string.order_state_pending, R.string.order_state_done, R.string.order_state_canceled)

    override fun getCount(): Int = states.size

    override fun getItem(position: Int): Fragment = OrderListFragment.newInstance(states[position])

    override fun getPageTitle(position: Int): CharSequence = context.getString(titles[position])
}
