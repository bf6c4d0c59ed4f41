/*
 * Fills a page's header row on each bind and hides the chapeau and thumbnail when their values are
 * null or empty, so those views take no space.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.News

/**
 * The header row of a news page (item_news_media_header): thumbnail, title, chapeau and date.
 * Its close button hands the page to onClose, which ends the screen.
 */
class NewsMediaHeaderViewHolder(itemView: View, private val onClose: (News) -> Unit) : BaseViewHolder<News>(itemView) {
    private val thumbnail: ImageView = itemView.findViewById(R.id.iv_news_thumbnail)!!
    private val title: TextView = itemView.findViewById(R.id.tv_news_title)!!
    private val chapeau: TextView = itemView.findViewById(R.id.tv_news_chapeau)!!
    private val date: TextView = itemView.findViewById(R.id.tv_news_date)!!
    private val close: View = itemView.findViewById(R.id.btn_news_close)!!

    override fun bind(item: News) {
        title.setTextOrEmpty(item.title)
        chapeau.setTextOrEmpty(item.getSubTitle())
        // GONE rather than INVISIBLE, so an empty chapeau leaves no blank gap in the header.
        chapeau.visibility = if (item.getSubTitle().isNullOrEmpty()) View.GONE else View.VISIBLE
        date.setTextOrEmpty(item.publishedDate)
        // With no thumbnail Glide is not called at all; otherwise the view is made visible again,
        // since a recycled holder may have hidden it while showing an earlier page.
        if (item.thumbnail.isNullOrEmpty()) {
            thumbnail.visibility = View.GONE
        } else {
            thumbnail.visibility = View.VISIBLE
            Glide.with(itemView).load(item.thumbnail).placeholder(R.drawable.default_voucher).into(thumbnail)
        }
        // Set again on each bind so the listener closes over the current item; this is a plain
        // click listener, not the setOnSafeClickListener the other rows use.
        close.setOnClickListener { onClose(item) }
    }
}
