/*
 * Inflates a two-button layout and wraps it in an AlertDialog, building the view, the buttons and
 * the dialog lazily from the same inflated view. The cancel button closes the dialog; onOkClicked
 * runs a caller action before closing it.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.brisarix.mypoint.R

@SuppressLint("InflateParams")
class TwoButtonDialog2(val context: Context) {
    val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_two_buttons, null)
    }
    private val okButton: Button by lazy { dialogView.findViewById(R.id.btn_ok) }
    private val cancelButton: Button by lazy { dialogView.findViewById(R.id.btn_cancel) }
    val dialog: AlertDialog by lazy { AlertDialog.Builder(context).setView(dialogView).create() }

    /**
     * Reading cancelButton here inflates dialogView and looks up the button at construction time,
     * so the listener is attached before anyone shows the dialog.
     */
    init {
        cancelButton.setOnClickListener { onDismissClicked(it) }
    }

    private fun onDismissClicked(view: View) {
        dialog.dismiss()
    }

    private fun onOkClicked(onClick: () -> Unit, view: View) {
        onClick()
        dialog.dismiss()
    }
}
