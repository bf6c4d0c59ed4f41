package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetCategoryListBody
import com.brisarix.mypoint.network.request.response.CategoryListResponse
import com.brisarix.mypoint.network.request.response.GetDistrictResponse
import com.brisarix.mypoint.network.request.response.GetProvinceResponse

/**
 * The search filter's lists: voucher categories, provinces and the districts of a province.
 * Each request posts Loading to its LiveData, then the call's Result.
 */
class FilterViewModel(application: Application) : BaseViewModel(application) {
    val repository = AccountRepository(application)
    private val voucherRepository = VoucherRepository(application)

    val categories = MutableLiveData<Result<CategoryListResponse>>()
    val provinces = MutableLiveData<Result<GetProvinceResponse>>()
    val districts = MutableLiveData<Result<GetDistrictResponse>>()

    fun loadCategories(accessToken: String, deviceKey: String) = launchWithLiveData(categories) {
        categories.value = awaitResult(voucherRepository.service.getCategoryList(GetCategoryListBody(accessToken, deviceKey)))
    }
}
