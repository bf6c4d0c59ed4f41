/*
 * Fetches the detail of one of the user's vouchers by access token and item id, suspends until the
 * call completes, and posts the result to voucherDetailResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetMyVoucherDetailBody

suspend fun getMyVoucherDetail(
    viewModel: PrepaidCardViewModel,
    accessToken: String,
    voucherItemId: String
) {
    val body = GetMyVoucherDetailBody(
        accessToken,
        voucherItemId
    )
    val result = awaitResult(viewModel.repository.service.getMyProductDetail(body))
    viewModel.voucherDetailResult.value = result
}
