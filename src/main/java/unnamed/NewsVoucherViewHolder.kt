package unnamed

import android.view.View
import android.widget.TextView
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.NewsMediaItem

/**
 * A voucher of a news page (item_news_media_voucher): its caption and a link; a tap hands the item
 * (whose content text is the voucher's id) to onVoucherClick.
 */
class NewsVoucherViewHolder(itemView: View, private val onVoucherClick: (NewsMediaItem?) -> Unit) :
    BaseViewHolder<NewsMediaItem>(itemView) {
    private val caption: TextView = itemView.findViewById(R.id.tv_media_caption)!!

    override fun bind(item: NewsMediaItem) {
        caption.setTextOrEmpty(item.contentCaption)
        caption.visibility = if (item.contentCaption.isNullOrEmpty()) View.GONE else View.VISIBLE
        itemView.setOnSafeClickListener { onVoucherClick(item) }
    }
}
