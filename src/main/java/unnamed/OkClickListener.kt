package unnamed

import android.app.Activity

/** The OK of a screen's closing message: the screen is done and closes. */
class OkClickListener(private val activity: Activity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
