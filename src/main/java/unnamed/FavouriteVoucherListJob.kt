/*
 * Fetches a page of liked vouchers through the view model's voucher repository, asking for at most
 * 20 items, and posts the awaited result to voucherListResult, which LiveData delivers to its
 * observers on the main thread.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetLikedListBody

suspend fun getFavouriteVoucherList(
    viewModel: FavouriteItemViewModel,
    customerId: String,
    sessionId: String,
    page: Int,
    locale: String,
) {
    viewModel.voucherListResult.postValue(
        awaitResult(
            viewModel.voucherRepository.service.getLikedList(
                GetLikedListBody(
                    accessToken = customerId,
                    objectClassName = sessionId,
                    start = page.toString(),
                    limit = "20",
                ),
            ),
        ),
    )
}
