/*
 * Builds a detail request from the three ids, awaits the account service call, and stores the
 * result in the view model's transaction detail LiveData.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.TransactionGetDetailBody

suspend fun transactionGetDetailCoroutine(viewModel: PointHistoryViewModel, memberNoEncode: String, transactionID: String, transactionType: String) {
    val body = TransactionGetDetailBody(
        memberNoEncode,
        transactionID,
        transactionType
    )
    val response = awaitResult(viewModel.myPointRepository.accountService.getTransactionDetail(body))
    // Setting value must happen on the main thread.
    viewModel.transactionDetailLiveData.value = response
}
