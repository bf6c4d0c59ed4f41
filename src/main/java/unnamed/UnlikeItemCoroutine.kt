/*
 * Removes a like by id and publishes the awaited result to myVoucherUpdates. It can run only from
 * a coroutine.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.UnlikeRequestBody

suspend fun VoucherViewModel.unlikeItemCoroutine(accessToken: String, likeId: String) {
    awaitResult(voucherRepository.service.unlikeItem(
        UnlikeRequestBody(
            accessToken = accessToken,
            likeId = likeId
        )
    )).also {
        myVoucherUpdates.value = it
    }
}
