package unnamed

import com.brisarix.mypoint.network.request.body.SearchVoucherBody

/**
 * Fetches the hot vouchers of one category, one page of pageSize, into voucherResponseLiveData.
 */
class GetHotVoucherListCoroutine(
    private val viewModel: VoucherSearchViewModel,
    private val accessToken: String,
    private val categoryId: String,
    private val pageSize: String
) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.voucherResponseLiveData.value = viewModel.repository.searchVoucherRequest(
            SearchVoucherBody(accessToken = accessToken, start = "0", limit = pageSize, categoryIds = categoryId)
        )
    }
}
