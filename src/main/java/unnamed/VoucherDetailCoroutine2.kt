package unnamed

import com.brisarix.mypoint.network.request.body.GetMyVoucherDetailBody

suspend fun getMyVoucherDetail(
    viewModel: PrepaidCardViewModel,
    voucherId: String,
    customerId: String
) {
    val body = GetMyVoucherDetailBody(
        voucherId,
        customerId
    )
    // Suspends until the call completes, then stores its result unchanged in voucherDetailResult.
    val result = viewModel.repository.service.getMyVoucherDetail(body).awaitResult()
    viewModel.voucherDetailResult.value = result
}
