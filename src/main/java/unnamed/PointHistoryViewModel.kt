/*
 * Loads point transaction history for a screen: paged history and single transaction details go to
 * their own result live data, while the combined summary and history view goes through
 * mutableOverallTransactionHistory. Each load runs in a coroutine started by launchWithLiveData or
 * launch, and the request work sits in repository calls and the helper functions named in them.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData as MutableData
import com.brisarix.mypoint.entity.Result as ApiResult
import com.brisarix.mypoint.network.request.data.OverallTransactionHistoryCombineData
import com.brisarix.mypoint.network.request.response.TransactionDetailResponse
import com.brisarix.mypoint.network.request.response.TransactionHistoryResponse

class PointHistoryViewModel(application: Application) : BaseViewModel(application) {

    val myPointRepository = AccountRepository(application)

    @JvmField val transactionHistoryLiveData: MutableData<ApiResult<TransactionHistoryResponse>> = MutableData()

    // Created but never read.
    private val extraLiveData: MutableData<Any> = MutableData()

    @JvmField val transactionDetailLiveData: MutableData<ApiResult<TransactionDetailResponse>> = MutableData()

    val mutableOverallTransactionHistory: MutableData<OverallTransactionHistoryCombineData> = MutableData()

    /**
     * Read-only view for observers of the same object as mutableOverallTransactionHistory, so
     * writes to the mutable field show up here.
     */
    @JvmField val overallTransactionHistory: LiveData<OverallTransactionHistoryCombineData> = mutableOverallTransactionHistory


    fun getTransactionHistory(accessToken: String, transactionTypes: String, transactionMonth: String, transactionYear: String, deviceKey: String, pageNumber: Int) =
        launchWithLiveData(transactionHistoryLiveData) {
            // The page number goes out as text, so 3 becomes "3", followed by a fixed "20".
            myPointRepository.getTransactionHistory(accessToken, transactionTypes, transactionMonth, transactionYear, pageNumber.toString(), "20", deviceKey).let {
                transactionHistoryLiveData.value = it
            }
        }

    /** The chart summary of the month when fetchSummary, then one page of its history, into overallTransactionHistory. */
    fun loadOverallHistory(fetchSummary: Boolean, accessToken: String, month: String, year: String, deviceKey: String, transactionTypes: String, start: Int) =
        launch { fetchTransactionHistoryCombineData(fetchSummary, this, accessToken, month, year, deviceKey, transactionTypes, start) }

    /**
     * The detail request runs in transactionGetDetailCoroutine, which receives this view model
     * along with the id and keys.
     */
    fun getTransactionDetail(accessToken: String, transactionId: String, deviceKey: String) =
        launchWithLiveData(transactionDetailLiveData) { transactionGetDetailCoroutine(this, accessToken, transactionId, deviceKey) }

}
