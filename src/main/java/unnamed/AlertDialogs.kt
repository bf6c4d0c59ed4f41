package unnamed

import android.content.Context

/** Shows a message with one button; listener runs when the button is tapped. */
fun Context.showAlertDialog(title: String?, message: String?, listener: Function0<*>? = null) {
    AlertDialogHelper(this).show(title, message, "", false) { listener?.invoke() }
}
