/*
 * Shows one Store as a search result row and reports taps on it. Each child view is looked up
 * once, when the holder is built. Each bind fills those views from the item, which arrives as Any
 * and is cast to Store.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.Store

/**
 * A store found by the store search (list_item_nearby_store): its brand's logo, name, address,
 * phone and distance; a tap hands the store to onStoreClick.
 */
class StoreSearchViewHolder(itemView: View, private val onStoreClick: (Store) -> Unit) :
    BaseViewHolder<Any>(itemView) {
    /**
     * The !! makes construction fail at once if the inflated layout lacks any of these five ids.
     */
    private val icon: ImageView = itemView.findViewById(R.id.iv_store_icon)!!
    private val name: TextView = itemView.findViewById(R.id.tv_store_name)!!
    private val address: TextView = itemView.findViewById(R.id.tv_store_address)!!
    private val phone: TextView = itemView.findViewById(R.id.tv_store_phone)!!
    private val distance: TextView = itemView.findViewById(R.id.tv_store_distance)!!

    override fun bind(item: Any) {
        // The cast throws ClassCastException for any item that is not a Store, so the adapter must
        // hand only stores to this holder.
        val store = item as Store
        name.setTextOrEmpty(store.name)
        address.setTextOrEmpty(store.address)
        // setTextOrEmpty still clears the old text of a recycled row, and hiding the view keeps an
        // empty address from leaving a blank line.
        address.visibility = if (store.address.isNullOrEmpty()) View.GONE else View.VISIBLE
        phone.setTextOrEmpty(store.phone)
        phone.visibility = if (store.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        distance.text = store.displayDistance
        // The logo comes from the brand when there is one and it returns a logo, otherwise from
        // store.logo. The corner radius of 8 dp is turned into pixels for the device's density.
        Glide.with(icon).load(store.brand?.getBrandLogo() ?: store.logo).placeholder(R.drawable.default_voucher)
            .transform(CenterCrop(), RoundedCorners(AppConstants.dpToPx(8, itemView.context))).into(icon)
        // The listener is set again on each bind so that a recycled row reports its current store.
        // A tap that follows another within 600 ms is dropped.
        itemView.setOnSafeClickListener { onStoreClick(store) }
    }
}
