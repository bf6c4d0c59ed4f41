package unnamed

import com.brisarix.mypoint.network.request.body.CheckReceiverIdBody

suspend fun checkReceiverIdSuspend(
    viewModel: AccountViewModel,
    receivedId: String,
    receivedName: String
) {
    val result = awaitResult(
        viewModel.repository.apiService.checkReceiverId(
            body = CheckReceiverIdBody(
                receivedId = receivedId,
                method = receivedName
            )
        )
    )
    viewModel.checkReceiverResult.value = result
}
