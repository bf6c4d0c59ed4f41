/*
 * Shows a list that mixes Brand entries with placeholder items. getItemViewType picks the brand
 * layout for a Brand and the loading layout for anything else. onCreateViewHolder inflates a
 * BrandViewHolder for the brand layout or asks ShimmerViewHolder for the other. onBindViewHolder
 * binds only Brand positions.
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
import com.brisarix.mypoint.entity.Brand

/**
 * The home screen's brands where points are earned: logo and name; a Loading item shows a shimmer
 * row. Setting items refreshes the list; a tap on a brand reaches onBrandClick.
 */
class AccumulatedBrandAdapter(private val onBrandClick: (Brand) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<Any> = emptyList()
        set(value) {
            field = value
            // Every assignment redraws the whole list, even when the new list equals the old one.
            notifyDataSetChanged()
        }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int) =
        if (items[position] is Brand) R.layout.item_accumulated_brand else R.layout.list_item_home_loading

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.item_accumulated_brand) {
            BrandViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        } else {
            ShimmerViewHolder.create(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Non-Brand positions return here unbound, because their shimmer rows need no data.
        val brand = items[position] as? Brand ?: return
        (holder as? BrandViewHolder)?.bind(brand)
    }

    inner class BrandViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * With !!, a layout lacking either id throws NullPointerException when the holder is
         * built.
         */
        private val logo: ImageView = view.findViewById(R.id.iv_brand_logo)!!
        private val name: TextView = view.findViewById(R.id.tv_brand_name)!!

        fun bind(brand: Brand) {
            name.setTextOrEmpty(brand.brandName)
            Glide.with(itemView).load(brand.getBrandLogo()).placeholder(R.drawable.default_logo).into(logo)
            itemView.setOnSafeClickListener { onBrandClick(brand) }
        }
    }
}
