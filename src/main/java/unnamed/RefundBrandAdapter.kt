/*
 * Two view types are keyed by layout id: Campaign items get CampaignViewHolder, every other item a
 * shimmer holder, and only campaigns are bound. Items is replaced whole, and each assignment
 * redraws the entire list.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.Campaign

/**
 * The home screen's cash back (point back) campaigns: brand logo, name and the share paid back; a
 * Loading item shows a shimmer row. Setting items refreshes the list; a tap reaches onCampaignClick.
 */
class RefundBrandAdapter(private val onCampaignClick: (Campaign) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Any> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    /**
     * The layout id doubles as the view type, so onCreateViewHolder can inflate it directly.
     */
    override fun getItemViewType(position: Int) =
        if (items[position] is Campaign) R.layout.item_refund_brand else R.layout.list_item_home_loading

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.item_refund_brand) {
            CampaignViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        } else {
            ShimmerViewHolder.create(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Non-campaign items such as the Loading placeholder need no binding and return here.
        val campaign = items[position] as? Campaign ?: return
        (holder as? CampaignViewHolder)?.bind(campaign)
    }

    inner class CampaignViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertions fail at creation if item_refund_brand lacks any of these ids.
         */
        private val logo: ImageView = view.findViewById(R.id.iv_brand_logo)!!
        private val name: TextView = view.findViewById(R.id.tv_brand_name)!!
        private val rate: TextView = view.findViewById(R.id.tv_refund_rate)!!

        fun bind(campaign: Campaign) {
            val brand = campaign.brand
            name.setTextOrEmpty(brand?.brandName)
            // The rate text falls back in order: the campaign's preview message, then atSaleRatio
            // normalized into home_refund_rate, then empty when both are missing.
            rate.text = campaign.campaignPreviewRewardMessage
                ?: campaign.atSaleRatio?.let { itemView.context.getString(R.string.home_refund_rate, AppConstants.normalize(it.toString())) }
                ?: ""
            Glide.with(itemView).load(brand?.getBrandLogo()).placeholder(R.drawable.default_logo).into(logo)
            // Set on each bind so a recycled row reports the campaign it now shows.
            itemView.setOnSafeClickListener { onCampaignClick(campaign) }
        }
    }
}
