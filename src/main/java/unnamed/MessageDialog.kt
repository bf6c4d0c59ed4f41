package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import com.brisarix.mypoint.R

/**
 * A message with one button, shown as a fragment. The callback runs once when the dialog goes
 * away, by its button or by back.
 */
class MessageDialog(
    val message: String = "",
    val allCaps: Boolean = false,
    val callback: (() -> Unit)? = null
) : BaseDialogFragment() {

    private var callbackDone = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Rebuilt by the system, the dialog holds neither its message nor its callback: it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_single_button, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val messageView = view.findViewById<TextView>(R.id.dialog_msg)!!
        messageView.text = message
        messageView.isAllCaps = allCaps
        view.findViewById<Button>(R.id.btn_understand)!!.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (!callbackDone) {
            callbackDone = true
            callback?.invoke()
        }
    }
}
