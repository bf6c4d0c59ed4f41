/*
 * Asks the account service to check a receiver, then stores the awaited result in
 * checkReceiverResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.CheckReceiverIdBody

suspend fun checkReceiverIdSuspend(
    viewModel: AccountViewModel,
    receivedId: String,
    receivedName: String
) {
    val result = awaitResult(
        viewModel.repository.accountService.checkReceiverId(
            body = CheckReceiverIdBody(
                accessToken = receivedId,
                receiverPhone = receivedName
            )
        )
    )
    viewModel.checkReceiverResult.value = result
}
