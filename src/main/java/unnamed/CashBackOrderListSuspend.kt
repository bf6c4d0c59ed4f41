/*
 * Turns a status filter into the three numeric flags of a cash-back order list request, sends it
 * through the view model's service and stores the awaited result in orderListResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.CashBackOrderListBody
import unnamed.OrderListViewModel as CashBackOrderViewModel

suspend fun cashBackOrderListSuspend(
    statusFilter: String,
    viewModel: CashBackOrderViewModel,
    userId: String
) {
    // "pending" maps to 0 and "canceled" to 2; any other string, "done" included, gives 1.
    val statusValue = when (statusFilter) {
        "pending" -> 0
        "canceled" -> 2
        else -> 1
    }
    // This flag and the next are 1 only for "done".
    val cashBackTypeValue = if (statusFilter == "done") 1 else 0

    val isReceiverValue = if (statusFilter == "done") 1 else 0
    val result = awaitResult(
        viewModel.service.cashBackOrderList(
            body = CashBackOrderListBody(
                accessToken = userId,
                status = statusValue.toString(),
                is_confirmed = cashBackTypeValue.toString(),
                customer_is_rewarded = isReceiverValue.toString()
            )
        )
    )
    viewModel.orderListResult.value = result
}
