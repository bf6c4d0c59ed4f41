package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.MixedProduct
import kotlin.Unit

/**
 * Builds the success dialog for a prepaid card exchange, showing the product's code and expiry and
 * running the caller's action from the top-up button.
 */
class PrepaidCardSuccessDialog(
    val context: Context,
    val mixedProduct: MixedProduct,
    val showTopupAction: () -> Unit
) {

    /**
     * Inflated without a parent, so the dialog supplies the container; the first access to any
     * button below triggers this inflation.
     */
    val view: View by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_exchange_prepaid_card_success, null) }
    /**
     * Created only on first access, which in this class happens in onCloseClick or from outside.
     */
    val dialog: AlertDialog by lazy {
        AlertDialog.Builder(context)
        .setView(view)
            .create()
    }

    private val topupButton by lazy { view.findViewById<View>(R.id.btn_topup) as Button }
    private val closeButton by lazy { view.findViewById<View>(R.id.btn_close) as View }
    private val cardCodeView by lazy { view.findViewById<View>(R.id.tv_card_code) as TextView }
    private val messageView by lazy { view.findViewById<View>(R.id.tv_message) as TextView }
    private val copyButton by lazy { view.findViewById<View>(R.id.btn_copy) as View }

    /**
     * Runs at construction, so reading the views here inflates the layout before the dialog
     * exists.
     */
    init {
        closeButton.setOnClickListener(this::onCloseClick)
        topupButton.setOnClickListener(this::onTopupClick)
        copyButton.setOnClickListener(this::onCopyClick)

        // The expiry text is passed as the format argument of the string resource.
        messageView.text = view.resources.getString(R.string.pl_exchange_prepaid_card_success, mixedProduct.formatUntilExpiredTime)
        cardCodeView.text = mixedProduct.codeSecret
    }

    private fun onCloseClick(view: View) {
        dialog.dismiss()
    }

    /**
     * Does not dismiss the dialog; it only runs the caller's callback.
     */
    private fun onTopupClick(view: View) {
        showTopupAction.invoke()
    }

    private fun onCopyClick(view: View) {
        // With no code, the copy button does nothing and shows no toast.
        if (mixedProduct.codeSecret != null) {
            try {
                // The cast allows null, so a missing service skips the copy below while the toast
                // still shows.
                val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                val clip = ClipData.newPlainText("text", mixedProduct.codeSecret)
                clipboard?.setPrimaryClip(clip)
                Toast.makeText(context, context.getString(R.string.copy_card_code), Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                // A failure while copying or showing the toast is only logged, and the dialog
                // stays open.
                e.printStackTrace()
            }
        }
    }
}
