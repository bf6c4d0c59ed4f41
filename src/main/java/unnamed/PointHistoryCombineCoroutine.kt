/*
 * Builds one combined transaction-history value: an optional date-range summary, then one page of
 * history, both for the same token, dates and channel. The two calls run one after the other, and
 * the combined value is published only after both finish. If either call yields no value, its
 * field is left null and the rest still goes through.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.entity.getOrNull
import com.brisarix.mypoint.network.request.body.TransactionGetSummaryByDateBody
import com.brisarix.mypoint.network.request.data.OverallTransactionHistoryCombineData
import com.brisarix.mypoint.network.request.response.TransactionGetSummaryByDateResponse
import com.brisarix.mypoint.network.request.response.TransactionHistoryResponse

suspend fun fetchTransactionHistoryCombineData(
    fetchSummary: Boolean,
    viewModel: PointHistoryViewModel,
    accessToken: String,
    startDate: String,
    endDate: String,
    channel: String,
    transactionType: String,
    page: Int
) {
    val combineData = OverallTransactionHistoryCombineData()
    
    // When fetchSummary is false, the summary field keeps whatever the combined data's constructor
    // gave it.
    if (fetchSummary) {
        val body = TransactionGetSummaryByDateBody(accessToken, startDate, endDate, channel)
        val job = awaitResult(viewModel.myPointRepository.accountService.getTransactionSummaryByDate(body))
        val response: TransactionGetSummaryByDateResponse? = job.getOrNull()
        combineData.`transactionGetSummary` = response?.data
    }
    
    // This call is made only after the summary, if any, has been awaited; history is requested 20
    // records per page.
    val job2 = viewModel.myPointRepository.getTransactionHistory(
        accessToken, transactionType, startDate, endDate,
        page.toString(), "20", channel
    )
    val response2: TransactionHistoryResponse? = job2.getOrNull()
    combineData.`transactionHistory` = response2?.data
    
    // Setting the value once, after both calls, means observers never see a half-filled result.
    viewModel.mutableOverallTransactionHistory.value = combineData
}
