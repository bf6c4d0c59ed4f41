package unnamed

import com.brisarix.mypoint.network.request.body.UnlikeRequestBody

suspend fun BrandViewModel.unLikeItem(accessToken: String, voucherId: String) {
    UnlikeRequestBody(accessToken, voucherId)
        .let { voucherRepository.service.unlike(it).awaitResult() }
        .also { unlikeItemLiveData.postValue(it) }
}
