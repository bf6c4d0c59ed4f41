@file:JvmName("ActivityExtensions")

package unnamed

import android.app.Activity
import android.os.Build
import android.view.View

/** Dark status bar icons over the screen's light top bar (from API 23; cleared again on destroy). */
fun Activity.setupEdgeToEdge() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
