/*
 * Wraps an AlertDialog with a title, a message and one button, built from a layout inflated on
 * first use. show3 fills the views and shows the dialog. Tapping the button or the root view
 * notifies the optional DismissListener and closes the dialog. One instance can be shown
 * repeatedly.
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

class SingleButtonDialog(private val context: Context, listener: DismissListener) {
    interface DismissListener {
        fun onDismiss()
    }

    /**
     * This nullable copy of the constructor listener is notified on every dismiss path.
     */
    private var listener: DismissListener? = listener

    private val view: View by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.dialog_single_button, null)
    }
    private val titleView by lazy { view.findViewById<View>(R.id.dialog_title) as TextView }
    private val messageView by lazy { view.findViewById<View>(R.id.dialog_msg) as TextView }
    private val okButton by lazy { view.findViewById<View>(R.id.btn_understand) as Button }

    val dialog: AlertDialog by lazy {
        AlertDialog.Builder(context).setView(view).create()
    }

    init {
        // Touching view here forces inflation at construction. After that, a tap anywhere on the
        // root view notifies the listener and dismisses the dialog, apart from the button.
        view.setOnClickListener { onDismissClicked(it) }
    }

    private fun onDismissClicked(view: View) {
        listener?.onDismiss()
        dialog.dismiss()
    }

    fun show3(
        title: String?,
        message: String? = "",
        okText: String = "",
        isUpperCase: Boolean = false,
        onClick: (() -> Unit)? = null
    ) {
        // Null or blank values keep whatever text the views already hold, so reusing the dialog
        // can show the previous call's title, message or button label.
        if (!title.isNullOrBlank()) titleView.text = title
        if (!message.isNullOrBlank()) messageView.text = message
        if (!okText.isBlank()) okButton.text = okText
        messageView.isAllCaps = isUpperCase

        // The handler is replaced on every call, so only the latest onClick runs.
        okButton.setOnClickListener { onActionClicked(onClick, it) }

        // The isShowing check lets show3 update a dialog that is already visible without showing
        // it again.
        if (!dialog.isShowing) dialog.show()
    }

    private fun onActionClicked(onClick: (() -> Unit)?, view: View) {
        // The caller's action runs first, then the listener is notified, then the dialog closes.
        onClick?.invoke()
        listener?.onDismiss()
        dialog.dismiss()
    }
}
