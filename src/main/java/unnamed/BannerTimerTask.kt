package unnamed

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.brisarix.mypoint.R
import java.util.TimerTask

/**
 * Turns the home screen's banner pager to the next page, back to the first after the last. Runs
 * on the timer's thread and moves the pager on the main thread; does nothing once the screen is
 * gone.
 */
class BannerTimerTask(private val adapter: BannerPagerAdapter, private val fragment: Fragment) : TimerTask() {

    override fun run() {
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            val pager = fragment.view?.findViewById<ViewPager>(R.id.vp_banner) ?: return@runOnUiThread
            val count = adapter.count
            if (count > 1) {
                pager.currentItem = (pager.currentItem + 1) % count
            }
        }
    }
}
