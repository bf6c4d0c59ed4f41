/*
 * Shows a single success dialog built from an inflated layout, with a formatted message and a
 * close button. The views and the dialog are created lazily and reused, so one instance can show
 * different messages over its lifetime.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brisarix.mypoint.R

class ExchangeSuccessDialog(private val context: Context) {

    private val contentView: View by lazy {
        LayoutInflater.from(context)
            .inflate(R.layout.dialog_exchange_mobile_plan_success, null)
    }

    private val messageView: TextView by lazy {
        contentView.findViewById<View>(R.id.tv_message) as TextView
    }

    private val closeButton: ImageButton by lazy {
        contentView.findViewById<View>(R.id.btn_close) as ImageButton
    }

    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(context)
            .setView(contentView)
            .create()
    }

    init {
        // Reading closeButton here forces the layout to be inflated when the object is
        // constructed, but the AlertDialog itself is only built on the first show or close.
        closeButton.setOnClickListener(::onCloseClicked)
    }

    private fun onCloseClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        dialog.dismiss()
    }

    /**
     * A repeat call while the dialog is already open only replaces the text, so it never stacks a
     * second window.
     */
    fun showSuccessMessage(rechargeNumber: String?) {
        val message = String.format(
            contentView.context.getString(R.string.exchange_mobile_plan_success),
            rechargeNumber
        )

        messageView.text = message

        if (!dialog.isShowing) {
            dialog.show()
        }
    }
}
