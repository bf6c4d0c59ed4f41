/*
 * Wraps the category requests of VoucherRepository's service. loadCategories fetches the list for
 * an access token and device key, and subscribeCategories sends the picked codes. Each publishes
 * its outcome into its own LiveData for a screen to observe.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetCategoryListBody
import com.brisarix.mypoint.network.request.body.SubscribeCategoryBody
import com.brisarix.mypoint.network.request.response.ActionResponse
import com.brisarix.mypoint.network.request.response.CategoryListResponse

/**
 * The member's favourite categories: the category list (subscribed ones marked "1"), and
 * subscribing to or dropping categories by their codes.
 */
class CategoryViewModel(application: Application) : BaseViewModel(application) {
    val repository = VoucherRepository(application)

    val categoryListResult = MutableLiveData<Result<CategoryListResponse>>()
    val subscribeResult = MutableLiveData<Result<ActionResponse>>()
    val unsubscribeResult = MutableLiveData<Result<ActionResponse>>()

    /**
     * Each call replaces whatever earlier result categoryListResult held.
     */
    fun loadCategories(accessToken: String, deviceKey: String) = launchWithLiveData(categoryListResult) {
        categoryListResult.value = awaitResult(repository.service.getCategoryList(GetCategoryListBody(accessToken, deviceKey)))
    }

    /** categoryCodes: the codes joined by commas. */
    fun subscribeCategories(accessToken: String, categoryCodes: String) = launchWithLiveData(subscribeResult) {
        // The codes arrive already joined, such as "A,B" for two codes, and are passed on
        // unchanged.
        subscribeResult.value = awaitResult(repository.service.subscribeCategory(SubscribeCategoryBody(accessToken, categoryCodes)))
    }
}
