/*
 * Shows a reusable success dialog for a referral reward. The view, dialog and button are built
 * lazily on the first show4 call and reused afterwards. Each call rewrites the message, its
 * visibility and the listeners. Confirm runs the callback and then dismisses, and every dismissal
 * is reported to the listener.
 */
package unnamed

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.brisarix.mypoint.R
import kotlin.Unit

class ReferredSuccessDialog(
    private val context: Context,
    private val referredListener: ReferredDialogListener
) {

    private val view: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_referred_success, null)
    }

    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(context).setView(view).create()
    }

    private val confirmButton: Button by lazy {
        view.findViewById<View>(R.id.btn_confirm) as Button
    }

    fun show4(friendDisbursed: String?, callback: (() -> Unit)?) {
        dialog.setOnDismissListener { handleDismiss() }

        view.findViewById<TextView>(ViewIds.lbl_success)!!.text = HtmlCompat.fromHtml(
            context.resources.getString(
                R.string.referrer_reward_string,
                AppConstants.normalize(friendDisbursed.toString())
            ),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // For example, "0" or "-5" hides the message and "50" shows it. A non-number such as "abc"
        // keeps the visibility left by the previous call.
        val friendDisbursedPoints = friendDisbursed?.toIntOrNull()

        if (friendDisbursedPoints != null) {
            val rewardVisibility = when {
                friendDisbursedPoints <= 0 -> View.GONE
                else -> View.VISIBLE
            }

            view.findViewById<TextView>(ViewIds.lbl_success)!!.visibility = rewardVisibility
        }


        confirmButton.setOnClickListener { handleConfirmClick(callback) }

        // Avoids showing the dialog a second time when show4 is called while it is already open.
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    private fun handleDismiss() {
        referredListener.onDismiss()
    }

    private fun handleConfirmClick(callback: (() -> Unit)?) {
        callback?.invoke()
        dialog.dismiss()
    }

    interface ReferredDialogListener {
        fun onDismiss()
    }
}
