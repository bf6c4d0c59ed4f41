package unnamed

import com.brisarix.mypoint.network.request.body.UnlikeRequestBody

suspend fun VoucherViewModel.unlikeItemCoroutine(itemId: String, memberId: String) {
    voucherRepository.service.unlikeItem(
        UnlikeRequestBody(
            voucherId = itemId,
            memberId = memberId
        )
    ).awaitResult().also {
        // The awaited result goes unchanged to myVoucherUpdates.
        myVoucherUpdates.value = it
    }
}
