package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.SearchVoucherBody

/** Searches the vouchers of one brand, all in one page, into the view model's voucherSearch. */
class BrandVouchersCoroutine(
    private val viewModel: BrandDetailViewModel,
    private val accessToken: String,
    private val brandId: String,
) {
    suspend operator fun invoke() {
        val body = SearchVoucherBody(accessToken = accessToken, start = "0", limit = "99999", brandIds = brandId)
        viewModel.voucherSearch.value = awaitResult(viewModel.voucherRepository.service.searchVoucher(body))
    }
}
