/*
 * Wraps a non-cancelable coming-soon AlertDialog built from an inflated layout whose close button
 * dismisses it. The init block forces every lazy, so construction inflates the view and creates
 * the dialog; callers still need to show dialog.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.brisarix.mypoint.R

class ComingSoonDialog(private val context: Context) {

    private val contentViewLazy = lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_comming_soon_feature, null)
    }

    private val closeButtonLazy = lazy { contentViewLazy.value.findViewById<View>(R.id.btn_close) as Button }

    private val dialogLazy = lazy {
        val customLayout = contentViewLazy.value
        AlertDialog.Builder(context, R.style.ComingSoonFeatureDialog)
            .setView(customLayout)
            .setCancelable(false)
            .create()
    }

    val dialog : AlertDialog by dialogLazy

    init {
        closeButtonLazy.value.setOnClickListener(::dismissDialog)
        // This runs before any show, because window features can only be requested before the
        // dialog installs its content.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
    }

    private fun dismissDialog(v: View) {
        dialog.dismiss()
    }
}
