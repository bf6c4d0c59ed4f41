/*
 * Wraps an AlertDialog with a title, a message, an OK button and a cancel button, built from a
 * layout inflated on first use. Cancel only closes the dialog. OK runs the action given to show2
 * and then closes it. The same instance can be shown again with new text.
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

class TwoButtonDialog(val context: Context) {
    private val view: View by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.dialog_two_buttons, null)
    }
    private val titleView by lazy { view.findViewById<View>(R.id.dialog_title) as TextView }
    private val messageView by lazy { view.findViewById<View>(R.id.dialog_msg) as TextView }
    private val okButton by lazy { view.findViewById<View>(R.id.btn_ok) as Button }
    private val cancelButton by lazy { view.findViewById<View>(R.id.btn_cancel) as Button }

    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(context)
            .setView(view)
            .create()
    }

    /**
     * Reaching cancelButton inflates the layout during construction, so the view exists before the
     * first show2.
     */
    init {
        cancelButton.setOnClickListener { onCancelClicked(it) }
    }

    private fun onCancelClicked(view: View) = dialog.dismiss()

    /**
     * The action runs before dismissal, so it executes even if dismissing fails.
     */
    private fun onOkClicked(onClick: () -> Unit, view: View) {
        onClick()
        dialog.dismiss()
    }

    fun show2(title: String, message: String, isUpperCase: Boolean, onClick: () -> Unit) {
        // Blank strings leave the previous or layout text in place rather than clearing it.
        if (!title.isBlank()) titleView.text = title
        if (!message.isBlank()) messageView.text = message
        messageView.isAllCaps = isUpperCase

        // Each call replaces the OK handler, so an action from an earlier show2 never runs again.
        okButton.setOnClickListener { onOkClicked(onClick, it) }

        if (!dialog.isShowing) dialog.show()
    }

}
