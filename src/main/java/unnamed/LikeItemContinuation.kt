/*
 * A suspending function object that sends a like request for one object, built from the token,
 * object type and id. It stores the awaited result in the view model's likeResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.LikeRequestBody

class LikeItemContinuation(private val viewModel: VoucherViewModel, private val accessToken: String, private val objectType: String, private val objectId: String) : suspend () -> Unit {
    override suspend fun invoke() {
        val body = LikeRequestBody(
            accessToken = accessToken,
            objectType = objectType,
            likeId = objectId,
        )

        viewModel.likeResult.value = awaitResult(viewModel.voucherRepository.service.like(body))
    }
}
