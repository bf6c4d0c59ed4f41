/*
 * Binds one liked voucher row, preferring the nested voucher's data and falling back to the like's
 * own fields when there is no voucher. Both taps go through setOnSafeClickListener to the
 * callbacks the adapter supplies.
 */
package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.brisarix.mypoint.R
import com.brisarix.mypoint.entity.FavouriteVoucherItem

/**
 * A liked voucher in the favourites list (list_item_favourite_voucher): its brand logo, name and
 * end date. A tap opens the voucher, the delete button unlikes it at its current position.
 */
class FavouriteVoucherViewHolder(
    itemView: View,
    private val onVoucherClick: (FavouriteVoucherItem) -> Unit,
    private val onDeleteClick: (FavouriteVoucherItem, Int) -> Unit,
) : BaseViewHolder<FavouriteVoucherItem>(itemView) {
    private val logo: ImageView = itemView.findViewById(R.id.imVoucherLogo)!!
    private val title: TextView = itemView.findViewById(R.id.tvVoucherTitle)!!
    private val expire: TextView = itemView.findViewById(R.id.tvVoucherExpire)!!
    private val body: View = itemView.findViewById(R.id.cl_voucher)!!
    private val delete: View = itemView.findViewById(R.id.btn_delete)!!

    override fun bind(item: FavouriteVoucherItem) {
        val voucher = item.objectVoucher
        // The brand logo wins over objectAvatar; the image is center-cropped, then its corners are
        // rounded by 8dp converted to pixels for this device.
        Glide.with(itemView).load(voucher?.brand?.getBrandLogo() ?: item.objectAvatar)
            .placeholder(R.drawable.default_voucher)
            .transform(CenterCrop(), RoundedCorners(AppConstants.dpToPx(8, itemView.context)))
            .into(logo)
        title.setTextOrEmpty(voucher?.name ?: item.objectTitle)
        // With no voucher the end date is empty, since the like itself carries no date here.
        expire.setTextOrEmpty(voucher?.getFormatEndTime())
        body.setOnSafeClickListener { onVoucherClick(item) }
        // adapterPosition is read at tap time, not at bind time, so it follows moves made after
        // binding; it can be NO_POSITION while the row is being removed.
        delete.setOnSafeClickListener { onDeleteClick(item, adapterPosition) }
    }
}
