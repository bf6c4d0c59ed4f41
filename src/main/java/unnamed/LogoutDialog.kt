/*
 * Wraps the logout_dialog layout in an AlertDialog whose view, dialog and buttons are each built
 * lazily on first access. Cancel only dismisses, while OK runs the caller's action and then
 * dismisses.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import com.brisarix.mypoint.R
import kotlin.Unit

class LogoutDialog(private val context: Context) {

    private val dialogView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.logout_dialog, null)
    }

    val dialog: AlertDialog by lazy {
        AlertDialog.Builder(context).setView(this.dialogView).create()
    }

    private val okButton by lazy {
        dialogView.findViewById<View>(R.id.btn_ok) as Button
    }

    private val cancelButton by lazy {
        dialogView.findViewById<View>(R.id.btn_cancel) as Button
    }

    /**
     * Reading cancelButton here inflates the layout during construction, but the dialog is still
     * only built when first used.
     */
    init {
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }
    }

    // Runs the given action and closes the dialog when OK is pressed
    fun setOnOkClick(onClick: () -> Unit) {
        // setOnClickListener replaces any earlier listener, so only the most recently set action
        // runs.
        okButton.setOnClickListener {
            onClick()
            dialog.dismiss()
        }
    }

}
