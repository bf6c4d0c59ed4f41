package com.brisarix.mypoint.network.request.data

/**
 * One load of the overall point history: the month's summary for the chart (null when it was not
 * asked for or did not come) and one page of the month's transactions.
 */
class OverallTransactionHistoryCombineData {
    var transactionGetSummary: TransactionGetSummaryByDateData? = null
    var transactionHistory: TransactionHistoryData? = null
}
