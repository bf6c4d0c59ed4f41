/*
 * Builds the voucher home data, a hot list and one page of all vouchers, and publishes it to
 * voucherData. A cached result short-circuits the load when allowed, and page 0 results are stored
 * for later calls.
 */
package unnamed

import com.brisarix.mypoint.entity.VoucherHostCombineData
import com.brisarix.mypoint.network.request.body.SearchVoucherBody
import com.brisarix.mypoint.entity.getOrNull

suspend fun VoucherViewModel.voucherHostCoroutine(hasCache: Boolean, memberId: String, page: Int) {
    // Cached data is used only when hasCache is true. With hasCache false, a fresh load always
    // runs.
    VoucherCache.combineData?.let { cachedData ->
        if (hasCache) {
            voucherData.value = cachedData
            return
        }
    }

    val combineData = VoucherHostCombineData()
    // The hot list of up to 10 is fetched only when hasCache is true, which means no cache existed
    // yet. Otherwise it stays unset.
    if (hasCache) combineData.hotVoucherList = voucherRepository.searchVoucher(memberId, null, limit = "10")
        ?.getOrNull()?.data?.voucherList

    // A null response or a null getOrNull result leaves allVoucherList null.
    combineData.allVoucherList =
        voucherRepository.searchVoucherRequest(
            SearchVoucherBody(
                accessToken = memberId,
                start = "$page",
                limit = "20"
            )
        )?.getOrNull()?.data?.voucherList

    // Only the first page is cached
    if (page == 0) VoucherCache.combineData = combineData

    voucherData.value = combineData
}
