/*
 * Shows a single-button dialog built from an inflated layout, with a title, message and button
 * text from the caller. The view, text views, button and dialog are each created once on first use
 * and reused by every show call, so text set by an earlier call stays when a later call passes
 * null or blank. The init block makes the root view dismiss the dialog. Each show replaces the
 * button listener so that the given callback runs just before dismissal, while isAllCaps is reset
 * on every call.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brisarix.mypoint.R
import kotlin.Unit

class AlertDialogHelper(val context: Context) {
    val view: View by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_single_button, null) }
    val tvTitle: TextView by lazy { view.findViewById<TextView>(R.id.dialog_title)!! }
    val tvMsg: TextView by lazy { view.findViewById<TextView>(R.id.dialog_msg)!! }
    val btnCheck: Button by lazy { view.findViewById<Button>(R.id.btn_understand)!! }
    private val dialog by lazy {
        AlertDialog.Builder(context)
            .setView(view)
            .create()
    }

    init {
        btnCheck.setOnClickListener {
            dialog.dismiss()
        }
        view.setOnClickListener {
            dialog.dismiss()
        }
    }

    fun show(title: String?, message: String? = "", buttonText: String? = "", allCaps: Boolean = false, onClick: (() -> Unit)? = null) {
        title?.also {
            if (!it.isBlank())
                tvTitle.text = it
        }
        message?.also {
            if (!it.isBlank())
                tvMsg.text = it
        }
        buttonText?.also {
            if (!it.isBlank())
                btnCheck.text = it
        }

        tvMsg.isAllCaps = allCaps

        btnCheck.setOnClickListener {
            onClick?.invoke()
            dialog.dismiss()
        }

        // The isShowing check means show can be called again while the dialog is open, only to
        // update its texts.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
