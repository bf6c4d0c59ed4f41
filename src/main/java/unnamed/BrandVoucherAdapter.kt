package unnamed

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brisarix.mypoint.entity.VoucherSearchItem

/** The vouchers of one brand in the home search; a tap hands the voucher's product id to onVoucherClick. */
class BrandVoucherAdapter(private val onVoucherClick: (Int) -> Unit) : RecyclerView.Adapter<SearchVoucherViewHolder>() {

    @JvmField
    val items: MutableList<VoucherSearchItem> = mutableListOf()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchVoucherViewHolder =
        SearchVoucherViewHolder.create(parent, onVoucherClick)

    override fun onBindViewHolder(holder: SearchVoucherViewHolder, position: Int) = holder.bind(items[position])
}
