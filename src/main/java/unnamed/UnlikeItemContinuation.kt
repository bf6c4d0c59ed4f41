/*
 * Sends an unlike request for the voucher with the access token, awaits its result and posts it to
 * unlikeResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.UnlikeRequestBody

suspend fun BrandDetailViewModel.unLikeItem(accessToken: String, voucherId: String) {
    UnlikeRequestBody(accessToken, voucherId)
        .let { awaitResult(voucherRepository.service.unlike(it)) }
        .also { unlikeResult.postValue(it) }
}
