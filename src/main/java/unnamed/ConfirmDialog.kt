/*
 * Wraps one AlertDialog built from an inflated confirm layout. The views are lazy, but the init
 * block's cancel listener forces inflation at construction. Each showConfirm call rebinds the text
 * and the OK action, then shows the same dialog instance.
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

class ConfirmDialog(private val context: Context) {
    private val contentView: View by lazy {
        LayoutInflater.from(context).inflate(R.layout.dialog_confirm_delete, null)
    }

    private val dialog: AlertDialog by lazy {
        AlertDialog.Builder(context)
            .setView(contentView)
            .create()
    }

    /**
     * These lookups use !!, so a layout missing any of these ids throws on first access.
     */
    private val tvTitle by lazy { contentView.findViewById<TextView>(R.id.dialog_title)!! }
    private val tvContent by lazy { contentView.findViewById<TextView>(R.id.dialog_msg)!! }
    private val btnOk by lazy { contentView.findViewById<Button>(R.id.btn_ok)!! }
    private val btnCancel by lazy { contentView.findViewById<Button>(R.id.btn_cancel)!! }

    init {
        btnCancel.setOnClickListener {
            dismissDialog(it)
        }
    }

    fun showConfirm(title: String?, content: String?, capAll: Boolean, onClick: () -> Unit) {
        // Null or blank values keep the previous text, so a reused dialog can show text from an
        // earlier call.
        if (title.isNullOrBlank().not())
            tvTitle.text = title

        if (content.isNullOrBlank().not())
            tvContent.text = content

        tvContent.isAllCaps = capAll

        // Each call replaces the earlier listener; the callback runs before the dialog is
        // dismissed.
        btnOk.setOnClickListener {
            onClick()
            dialog.dismiss()
        }
        if (dialog.isShowing.not())
            dialog.show()
    }

    private fun dismissDialog(view: View) {
        dialog.dismiss()
    }
}
