package unnamed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView
import com.brisarix.mypoint.R

/**
 * Once the unread count has faded in, it stays for a moment, then fades out and leaves the list
 * header.
 */
class UnreadAnimationListener(private val fragment: NotificationFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val label = fragment.view?.findViewById<TextView>(R.id.tv_unread_count) ?: return
        label.animate()
            .setStartDelay(HOLD_MS)
            .setDuration(FADE_OUT_MS)
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    label.visibility = View.GONE
                }
            })
    }

    private companion object {
        const val HOLD_MS = 2000L
        const val FADE_OUT_MS = 500L
    }
}
