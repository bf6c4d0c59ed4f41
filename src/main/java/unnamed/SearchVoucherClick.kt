package unnamed

import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity

/** A tap on a voucher of the home search opens the voucher (by its product id) as an available voucher. */
class SearchVoucherClick(private val fragment: SearchFragment) : (Int) -> Unit {
    override fun invoke(productId: Int) {
        fragment.startActivity(
            DetailVoucherActivity.createIntent(fragment.requireContext(), productId.toString(), "AVAILABLE_VOUCHER_TYPE", null)
        )
    }
}
