package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.SearchVoucherBody

/** Searches the vouchers usable at one store, all in one page, into voucherSearchResult. */
class ReviewBoxFetcher(
    private val viewModel: StoreViewModel,
    private val accessToken: String,
    private val storeId: String,
) {
    suspend operator fun invoke() {
        val body = SearchVoucherBody(accessToken = accessToken, start = "0", limit = "99999", storeIds = storeId)
        viewModel.voucherSearchResult.value = awaitResult(viewModel.voucherRepository.service.searchVoucher(body))
    }
}
