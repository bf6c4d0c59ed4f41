package unnamed

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.NewsMediaItem

/**
 * A text block of a news page (item_news_media_text): its HTML content with working links and,
 * when there is one, its caption.
 */
class NewsTextViewHolder(itemView: View) : BaseViewHolder<NewsMediaItem>(itemView) {
    private val content: TextView = itemView.findViewById(R.id.tv_media_content)!!
    private val caption: TextView = itemView.findViewById(R.id.tv_media_caption)!!

    override fun bind(item: NewsMediaItem) {
        content.text = HtmlCompat.fromHtml(item.contentText ?: "", HtmlCompat.FROM_HTML_MODE_LEGACY)
        content.movementMethod = LinkMovementMethod.getInstance()
        caption.setTextOrEmpty(item.contentCaption)
        caption.visibility = if (item.contentCaption.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
