@file:JvmName("ViewExtensions")

package unnamed

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.text.HtmlCompat
import java.security.MessageDigest

/**
 * A click listener that lets one tap through per delay: taps that follow within the delay are
 * dropped, so a double tap does not open a screen twice.
 */
@JvmOverloads
fun View.setOnSafeClickListener(delay: Long = 600L, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= delay) {
            lastClick = now
            action(view)
        }
    }
}

/** Shows the text, or nothing for null. */
fun TextView.setTextOrEmpty(value: CharSequence?) {
    text = value ?: ""
}

/** Shows the text only when there is one; null keeps what the view showed. */
fun TextView.setTextIfNotNull(value: CharSequence?) {
    if (value != null) {
        text = value
    }
}

/** Shows points with dots between thousands, e.g. 12500 as "12.500". */
fun TextView.setPointText(points: Int) {
    text = AppConstants.normalize(points.toString())
}

/** Shows text with HTML marks (bold, links...) as styled text. */
fun TextView.setHtmlText(html: String?) {
    text = HtmlCompat.fromHtml(html.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.showKeyboard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/** A PIN as the server takes it: the hex SHA-256 of its digits, never the digits themselves. */
fun String.encodePassword(): String =
    MessageDigest.getInstance("SHA-256").digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
