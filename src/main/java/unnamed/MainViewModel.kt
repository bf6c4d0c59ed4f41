package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetCategoryListBody
import com.brisarix.mypoint.network.request.response.CategoryListResponse

/**
 * The main screen's calls: the voucher categories with the member's subscriptions, fetched on the
 * first visit of the voucher tab to offer the favourite category picker.
 */
class MainViewModel(application: Application) : BaseViewModel(application) {
    private val voucherService = ApiClient.getClient(application).create(VoucherServices::class.java)

    @JvmField
    val favouriteCategoryResult = MutableLiveData<Result<CategoryListResponse>>()

    fun getCategoryList(accessToken: String, deviceId: String) = launchWithLiveData(favouriteCategoryResult) {
        favouriteCategoryResult.postValue(awaitResult(voucherService.getCategoryList(GetCategoryListBody(accessToken, deviceId))))
    }
}
