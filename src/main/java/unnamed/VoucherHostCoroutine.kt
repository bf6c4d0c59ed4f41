package unnamed

import com.brisarix.mypoint.entity.VoucherHostCombineData
import com.brisarix.mypoint.network.request.body.SearchVoucherBody
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse

suspend fun VoucherHostViewModel.voucherHostCoroutine(hasCache: Boolean, memberId: String, page: Int) {
    // Cached data is returned only when hasCache is true. Otherwise the requests run again.
    VoucherCache.combineData?.let { cachedData ->
        if (hasCache) {
            voucherData.value = cachedData
            return
        }
    }

    val combineData = VoucherHostCombineData()
    if (hasCache) combineData.hotVoucherList = voucherRepository.searchVoucher(memberId, null, searchType = "10")
        ?.responseOrNull<SearchVoucherResponse>()?.data?.voucherList

    // Pages hold 20 vouchers. A null response leaves the list null instead of failing.
    combineData.allVoucherList =
        voucherRepository.searchVoucherRequest(
            SearchVoucherBody(
                memberId = memberId,
                page = "$page",
                count = "20"
            )
        )?.responseOrNull<SearchVoucherResponse>()?.data?.voucherList

    // Only the first page is cached
    if (page == 0) VoucherCache.combineData = combineData

    voucherData.value = combineData
}
