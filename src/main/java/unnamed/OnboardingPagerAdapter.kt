/*
 * Supplies three fixed onboarding pages to a ViewPager. Each page's layout is inflated when the
 * pager asks for it and removed when the pager destroys it. The page view itself serves as the key
 * object, so isViewFromObject only checks equality.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.brisarix.mypoint.R

class OnboardingPagerAdapter(
    private val context: Context,
) : PagerAdapter() {

    override fun getCount(): Int = 3

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater: LayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Positions 0 and 1 have their own layouts; anything else, which is 2 within getCount,
        // gets page three.
        val view = when (position) {
            0 -> layoutInflater.inflate(R.layout.onboarding_page_1, container, false)
            1 -> layoutInflater.inflate(R.layout.onboarding_page_2, container, false)
            else -> layoutInflater.inflate(R.layout.onboarding_page_3, container, false)
        }

        container.addView(view)

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
