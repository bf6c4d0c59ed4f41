/*
 * Holds one LiveData per call of the brand detail screen. Each load or like method hands its
 * LiveData and a filling block to launchWithLiveData, and returns the Job so the caller can cancel
 * or join it. The brand, voucher and store blocks are separate classes that write back into this
 * view model's public fields.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.network.request.response.ActionResponse
import com.brisarix.mypoint.network.request.response.BrandDetailResponse
import com.brisarix.mypoint.network.request.response.LikeRequestResponse
import com.brisarix.mypoint.network.request.response.MyAvailableStoreResponse
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse
import kotlinx.coroutines.Job
import com.brisarix.mypoint.entity.Result as ApiResult

/**
 * The brand detail screen's data: the brand, its vouchers and its stores, and liking the brand.
 * Each call posts Loading, then its result, on its own LiveData.
 */
class BrandDetailViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Public because BrandDetailCoroutine reaches it through the view model. voucherRepository
     * likewise serves BrandVouchersCoroutine and BrandStoresCoroutine, which both call its
     * service.
     */
    val brandServices: BrandServices = ApiClient.getClient(application).create(BrandServices::class.java)
    val voucherRepository = VoucherRepository(application)

    @JvmField
    val brandDetail = MutableLiveData<ApiResult<BrandDetailResponse>>()

    @JvmField
    val voucherSearch = MutableLiveData<ApiResult<SearchVoucherResponse>>()

    @JvmField
    val storeList = MutableLiveData<ApiResult<MyAvailableStoreResponse>>()

    @JvmField
    val likeResult = MutableLiveData<ApiResult<LikeRequestResponse>>()

    @JvmField
    val unlikeResult = MutableLiveData<ApiResult<ActionResponse>>()

    /**
     * The block runs with the view model as this, so BrandDetailCoroutine gets the very view model
     * whose brandDetail it sets.
     */
    fun loadBrandDetail(accessToken: String, brandId: String): Job =
        launchWithLiveData(brandDetail) { BrandDetailCoroutine(this, accessToken, brandId)() }

    fun loadVouchers(accessToken: String, brandId: String): Job =
        launchWithLiveData(voucherSearch) { BrandVouchersCoroutine(this, accessToken, brandId)() }

    /**
     * Unlike the other loads, brandId may be null here and is passed on as is. The paging and
     * ordering values travel as strings.
     */
    fun loadStores(
        accessToken: String, brandId: String?, locateNearest: String, orderBy: String,
        start: String, pageSize: String, deviceId: String
    ): Job = launchWithLiveData(storeList) {
        BrandStoresCoroutine(this, accessToken, brandId, locateNearest, orderBy, start, pageSize, deviceId)()
    }

    fun like(accessToken: String, objectType: String, itemId: String): Job =
        launchWithLiveData(likeResult) { likeItem(this, accessToken, objectType, itemId) }

    /**
     * Unliking posts on its own unlikeResult with a plain ActionResponse, so a screen has to watch
     * likeResult and unlikeResult separately.
     */
    fun unlike(accessToken: String, itemId: String): Job =
        launchWithLiveData(unlikeResult) { unLikeItem(accessToken, itemId) }
}
