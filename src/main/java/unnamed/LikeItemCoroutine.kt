/*
 * Sends a like for one item of a brand on behalf of a user, suspends until the call returns, and
 * posts the result to likeResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.LikeRequestBody

suspend fun likeItem(
    viewModel: BrandDetailViewModel,
    brandId: String,
    itemId: String,
    userId: String
) {
    val body = LikeRequestBody(
        brandId,
        itemId,
        userId
    )


    val result = awaitResult(viewModel.voucherRepository.service.like(body))
    viewModel.likeResult.value = result
}
