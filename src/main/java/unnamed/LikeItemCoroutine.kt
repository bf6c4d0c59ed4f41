package unnamed

import com.brisarix.mypoint.network.request.body.LikeRequestBody

suspend fun likeItem(
    viewModel: BrandViewModel,
    brandId: String,
    itemId: String,
    userId: String
) {
    val body = LikeRequestBody(
        brandId,
        itemId,
        userId
    )


    // Uses voucherRepository's service; the awaited result is posted unchanged to likeResult.
    val result = viewModel.voucherRepository.service.like(body).awaitResult()
    viewModel.likeResult.value = result
}
