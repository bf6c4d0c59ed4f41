/*
 * Runs the store request for BrandDetailViewModel.loadStores. It packs the brand, ordering, paging
 * and device values into a GetNearbyStoreBody and waits on getNearbyStore.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetNearbyStoreBody

/** Fetches the stores of one brand into the view model's storeList. */
class BrandStoresCoroutine(
    private val viewModel: BrandDetailViewModel,
    private val accessToken: String,
    private val brandId: String?,
    private val locateNearest: String,
    private val orderBy: String,
    private val start: String,
    private val pageSize: String,
    private val deviceId: String,
) {
    suspend operator fun invoke() {
        // pageSize becomes the body's limit and deviceId its device_key. A null brandId is sent
        // unchanged.
        val body = GetNearbyStoreBody(
            accessToken = accessToken, brandId = brandId, locateNearest = locateNearest,
            orderBy = orderBy, start = start, limit = pageSize, device_key = deviceId
        )
        // The store call comes from the voucher repository's service, not brandServices. Its
        // result replaces storeList's value.
        viewModel.storeList.value = awaitResult(viewModel.voucherRepository.service.getNearbyStore(body))
    }
}
