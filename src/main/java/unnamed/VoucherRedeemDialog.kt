/*
 * Builds a redeem-success dialog from an inflated layout. The view, close button, message text and
 * AlertDialog are lazy, but the init block reads the view immediately to wire the click listeners,
 * so construction already inflates the layout. Close and confirm both dismiss the dialog, while
 * the navigate button opens MyVoucherActivity and leaves the dialog open. messageView is exposed
 * so the text can be set before showing the dialog.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brisarix.mypoint.modules.voucher.myvoucher.MyVoucherActivity

class VoucherRedeemDialog(val context: Context) {
    val view: View by lazy {
        LayoutInflater.from(context)
            .inflate(com.brisarix.mypoint.R.layout.dialog_redeem_voucher_success, null)
    }

    private val closeButton: ImageButton by lazy {
        view.findViewById(com.brisarix.mypoint.R.id.btn_close)
    }

    val messageView: TextView by lazy {
        view.findViewById(com.brisarix.mypoint.R.id.tv_message)
    }

    val dialog: AlertDialog by lazy {
        // The dialog is built on first access, which here is the first click handler that
        // dismisses it.
        AlertDialog.Builder(context).setView(view).create()
    }

    init {
        closeButton.setOnClickListener { onCloseClicked() }

        view.findViewById<Button>(ViewIds.btnConfirm)
            .setOnClickListener { onConfirmClicked() }

        view.findViewById<Button>(ViewIds.btnNavigateToMyVoucher)
            .setOnClickListener { onNavigateToVoucherClicked() }
    }

    private fun onCloseClicked() {
        dialog.dismiss()
    }

    private fun onConfirmClicked() {
        dialog.dismiss()
    }

    private fun onNavigateToVoucherClicked() {
        // The activity is started from the dialog's context with no added intent flags.
        val intent = Intent(context, MyVoucherActivity::class.java)
        context.startActivity(intent)
    }
}
