package unnamed

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity

/**
 * Receives the brand's first image and hands it to the voucher detail screen, whose store list
 * shows it as each store's logo.
 */
class VoucherBrandImageTarget(private val activity: DetailVoucherActivity) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.placeholderBitmap.value = resource
    }

    // The screen keeps the bitmap it was handed; nothing here holds the resource.
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
