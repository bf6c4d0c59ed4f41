/*
 * Each of the three request methods pairs with one LiveData and hands the work to
 * launchWithLiveData. It returns that Job, so a caller can cancel the request. Observers tell the
 * requests apart only by which LiveData they watch.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.network.request.response.ActionResponse
import com.brisarix.mypoint.network.request.response.CustomerReviewGetListResponse
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse
import kotlinx.coroutines.Job
import com.brisarix.mypoint.entity.Result as ApiResult

/**
 * The store detail screen's data: the store's vouchers, its reviews, and sending a review. Each
 * call posts Loading, then its result, on its own LiveData.
 */
class StoreViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Both repositories are built for this view model from the Application context.
     */
    val repository = AccountRepository(application)
    val voucherRepository = VoucherRepository(application)

    @JvmField
    val voucherSearchResult = MutableLiveData<ApiResult<SearchVoucherResponse>>()

    @JvmField
    val reviewListResult = MutableLiveData<ApiResult<CustomerReviewGetListResponse>>()

    @JvmField
    val submitResult = MutableLiveData<ApiResult<ActionResponse>>()

    /**
     * A ReviewBoxFetcher is built and invoked at once inside the launched block, with
     * voucherSearchResult as the LiveData that launchWithLiveData is given.
     */
    fun loadVouchers(accessToken: String, storeId: String): Job =
        launchWithLiveData(voucherSearchResult) { ReviewBoxFetcher(this, accessToken, storeId)() }

    /**
     * start, limit and orderDirection stay strings and are passed to StoreReviewFetcher unchanged.
     * Paging is the caller's job.
     */
    fun loadReviews(
        accessToken: String, objectClassName: String, objectId: String,
        start: String, limit: String, orderDirection: String
    ): Job = launchWithLiveData(reviewListResult) {
        StoreReviewFetcher(this, accessToken, objectClassName, objectId, start, limit, orderDirection)()
    }

    fun submitReview(
        accessToken: String, objectClassName: String, objectId: String, content: String, rating: Int
    ): Job = launchWithLiveData(submitResult) {
        submitStoreReview(this, accessToken, objectClassName, objectId, content, rating)
    }
}
