/*
 * Shows a grid of voucher cells and shimmer placeholders. getItemViewType uses the layout id as
 * the view type, so onCreateViewHolder either inflates item_hot_voucher or asks ShimmerViewHolder
 * for the loading cell. setItems replaces the whole list and redraws every cell. The adapter never
 * reads vouchers itself; callers fill it.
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
import com.brisarix.mypoint.entity.Voucher

/**
 * The home screen's hot vouchers grid: image, name, brand and price in points; a Loading item
 * shows a shimmer cell. vouchers keeps every hot voucher loaded, the grid shows what setItems gave.
 */
class HotVoucherAdapter(private val onVoucherClick: (Voucher) -> Unit?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val vouchers: MutableList<Voucher> = mutableListOf()

    private var items: List<Any> = emptyList()

    fun setItems(list: List<Any>) {
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * Any item that is not a Voucher becomes a shimmer cell, not only a Loading marker.
     */
    override fun getItemViewType(position: Int) =
        if (items[position] is Voucher) R.layout.item_hot_voucher else R.layout.list_item_home_loading

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == R.layout.item_hot_voucher) {
            VoucherViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        } else {
            ShimmerViewHolder.create(parent, viewType)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Shimmer cells have nothing to bind, so anything other than a voucher returns early.
        val voucher = items[position] as? Voucher ?: return
        (holder as? VoucherViewHolder)?.bind(voucher)
    }

    inner class VoucherViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val image: ImageView = view.findViewById(R.id.iv_voucher)!!
        private val name: TextView = view.findViewById(R.id.tv_voucher_name)!!
        private val brand: TextView = view.findViewById(R.id.tv_brand_name)!!
        private val point: TextView = view.findViewById(R.id.tv_voucher_point)!!

        fun bind(voucher: Voucher) {
            name.setTextOrEmpty(voucher.name)
            brand.setTextOrEmpty(voucher.brand?.brandName)
            val price = voucher.getPoint()
            // With no price the text is cleared, so a recycled cell never keeps another voucher's
            // points.
            if (price != null) point.setPointText(price) else point.text = ""
            Glide.with(itemView).load(voucher.getVoucherThumbnail()).placeholder(R.drawable.default_voucher).into(image)
            // Each bind sets a fresh listener holding the current voucher, replacing the one the
            // recycled cell had.
            itemView.setOnSafeClickListener { onVoucherClick(voucher) }
        }
    }
}
