package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.NewsMediaItem

/**
 * An image of a news page (item_news_media_image): the image whose address is the item's content
 * text, and its caption when there is one.
 */
class NewsImageViewHolder(itemView: View) : BaseViewHolder<NewsMediaItem>(itemView) {
    private val image: ImageView = itemView.findViewById(R.id.iv_media_image)!!
    private val caption: TextView = itemView.findViewById(R.id.tv_media_caption)!!

    override fun bind(item: NewsMediaItem) {
        Glide.with(itemView).load(item.contentText).placeholder(R.drawable.default_voucher).into(image)
        caption.setTextOrEmpty(item.contentCaption)
        caption.visibility = if (item.contentCaption.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
