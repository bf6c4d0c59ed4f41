package unnamed

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.News
import com.brisarix.mypoint.entity.NewsMediaItem

/**
 * A brand of a news page (item_news_media_brand): the brand's page (its first linked page) with its
 * thumbnail and title, and the item's caption; a tap hands the page to onNewsClick.
 */
class NewsBrandViewHolder(
    private val context: Context,
    itemView: View,
    private val onNewsClick: (News?) -> Unit
) : BaseViewHolder<NewsMediaItem>(itemView) {
    private val image: ImageView = itemView.findViewById(R.id.iv_media_image)!!
    private val content: TextView = itemView.findViewById(R.id.tv_media_content)!!
    private val caption: TextView = itemView.findViewById(R.id.tv_media_caption)!!

    override fun bind(item: NewsMediaItem) {
        val page = item.pages?.firstOrNull()
        content.setTextOrEmpty(page?.title ?: item.contentText)
        caption.setTextOrEmpty(item.contentCaption)
        caption.visibility = if (item.contentCaption.isNullOrEmpty()) View.GONE else View.VISIBLE
        Glide.with(context).load(page?.thumbnail).placeholder(R.drawable.default_logo).into(image)
        itemView.setOnSafeClickListener { onNewsClick(page) }
    }
}
