/*
 * Wraps an inflated layout in a non-cancelable AlertDialog whose views and dialog are built
 * lazily; the init block touches the cancel button and dialog, so constructing this inflates the
 * layout at once. show then attaches the OK handler, which runs the caller's callback before
 * dismissing.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.brisarix.mypoint.R
import kotlin.Unit

class ChangeModeDialog(private val context: Context) {
    private val dialogView: View by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.dialog_change_mode, null)
    }

    private val okButton: Button by lazy {
        dialogView.findViewById<View>(R.id.btn_ok) as Button
    }

    private val cancelButton: Button by lazy {
        dialogView.findViewById<View>(R.id.btn_cancel) as Button
    }

    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(context)
            .setView(dialogView)
            .create()
    }


    init {
        cancelButton.setOnClickListener(::onDismissClick)
        // Back presses and outside taps no longer close the dialog.
        dialog.setCancelable(false)

    }

    /**
     * Each call replaces the previous OK listener, so only the latest onOk runs.
     */
    fun show(onOk: () -> Unit) { okButton.setOnClickListener { onOkClicked(onOk, it) }; dialog.show() }

    private fun onDismissClick(view: View) {
        dialog.dismiss()
    }

    private fun onOkClicked(onClick: () -> Unit, view: View) {
        onClick()
        dialog.dismiss()
    }

    private fun onCancelClicked(onCancel: () -> Unit, view: View) {
        onCancel()
        dialog.dismiss()
    }
}
