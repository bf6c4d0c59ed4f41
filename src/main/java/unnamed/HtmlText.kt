package unnamed

import android.widget.TextView
import androidx.core.text.HtmlCompat

/** Shows HTML text (bold, links, line breaks) as styled text. */
fun TextView.setHtmlText(html: String) {
    text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
}
