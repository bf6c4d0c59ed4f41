package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.NewsMediaItem

/** A news page block of a kind the app does not know: its text and caption, without an image. */
class NewsUnknownViewHolder(itemView: View) : BaseViewHolder<NewsMediaItem>(itemView) {
    private val image: ImageView = itemView.findViewById(R.id.iv_media_image)!!
    private val content: TextView = itemView.findViewById(R.id.tv_media_content)!!
    private val caption: TextView = itemView.findViewById(R.id.tv_media_caption)!!

    override fun bind(item: NewsMediaItem) {
        image.visibility = View.GONE
        content.setTextOrEmpty(item.contentText)
        caption.setTextOrEmpty(item.contentCaption)
        caption.visibility = if (item.contentCaption.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
