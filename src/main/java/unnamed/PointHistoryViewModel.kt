package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import com.brisarix.mypoint.network.request.data.OverallTransactionHistoryCombineData
import com.brisarix.mypoint.network.request.response.TransactionDetailResponse
import com.brisarix.mypoint.network.request.response.TransactionHistoryResponse

class PointHistoryViewModel(application: Application) : BaseViewModel(application) {

    private val myPointRepository = AccountRepository(application)

    val transactionHistoryLiveData: MutableData<ApiResult<TransactionHistoryResponse>> = MutableData()

    // Created but never read.
    private val extraLiveData: MutableData<Any> = MutableData()

    val transactionDetailLiveData: MutableData<ApiResult<TransactionDetailResponse>> = MutableData()

    private val mutableOverallTransactionHistory: MutableData<OverallTransactionHistoryCombineData> = MutableData()

    /**
     * Exposed as read-only LiveData, so only this view model can set the combined history.
     */
    val overallTransactionHistory: LiveData<OverallTransactionHistoryCombineData> = mutableOverallTransactionHistory


    /**
     * Each call replaces transactionHistoryLiveData's value. Pages from earlier calls are not
     * merged here.
     */
    fun getTransactionHistory(accessToken: String, transactionTypes: String, transactionMonth: String, transactionYear: String, deviceKey: String, pageNumber: Int) =
        launchWithLiveData(transactionHistoryLiveData) {
            // Page size is always 20. pageNumber is sent as its decimal string, so 3 becomes "3".
            myPointRepository.getTransactionHistory(accessToken, transactionTypes, transactionMonth, transactionYear, pageNumber.toString(), "20", deviceKey).let {
                transactionHistoryLiveData.value = it
            }
        }

}
