/*
 * Gives the voucher screens one observable result holder per kind of request. Each request method
 * builds a request body and calls voucherRepository.service inside launchWithLiveData. It then
 * assigns the awaited ApiResult to the holder passed in, so observers read results from the fields
 * rather than from return values. The returned Job lets a caller cancel a request that is still
 * running. fetchVouchers instead uses launch with voucherHostCoroutine to fill voucherData.
 */
package unnamed

import android.app.Application
import com.brisarix.mypoint.network.request.body.GetAvailableStoreBody
import com.brisarix.mypoint.network.request.body.GetMyVoucherDetailBody
import com.brisarix.mypoint.network.request.body.GetVoucherBody
import com.brisarix.mypoint.network.request.response.GetMixedProductDetailResponse
import com.brisarix.mypoint.network.request.response.GetVoucherDetailResponse
import com.brisarix.mypoint.network.request.response.LikeRequestResponse
import com.brisarix.mypoint.network.request.response.MixedProductResponse
import com.brisarix.mypoint.network.request.response.MyAvailableBrandResponse
import com.brisarix.mypoint.network.request.response.MyAvailableStoreResponse
import com.brisarix.mypoint.network.request.response.RedeemVoucherResponse
import kotlinx.coroutines.Job
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.MutableLiveData as ObservableLiveData
import com.brisarix.mypoint.entity.Result as ApiResult
import com.brisarix.mypoint.entity.VoucherHostCombineData
import com.brisarix.mypoint.entity.awaitResult as awaitApiResult
import com.brisarix.mypoint.network.request.response.DeleteVoucherResponse

class VoucherViewModel(application: Application) : BaseViewModel(application) {
    val voucherRepository: VoucherRepository = VoucherRepository(application)
    /**
     * Filled by getAvailableVoucher, one page at a time, with a fixed page size of 20.
     */
    @JvmField var availableVouchers: ObservableLiveData<ApiResult<MixedProductResponse>> = ObservableLiveData()
    @JvmField var mixedProducts: ObservableLiveData<ApiResult<MixedProductResponse>> = ObservableLiveData()
    @JvmField var mixedProductsByBrand: ObservableLiveData<ApiResult<MixedProductResponse>> = ObservableLiveData()
    @JvmField var availableBrands: ObservableLiveData<ApiResult<MyAvailableBrandResponse>> = ObservableLiveData()
    @JvmField var availableStores: ObservableLiveData<ApiResult<MyAvailableStoreResponse>> = ObservableLiveData()
    @JvmField var voucherDetail: ObservableLiveData<ApiResult<GetVoucherDetailResponse>> = ObservableLiveData()
    @JvmField var myProductDetail: ObservableLiveData<ApiResult<GetMixedProductDetailResponse>> = ObservableLiveData()
    @JvmField var redeemResult: ObservableLiveData<ApiResult<RedeemVoucherResponse>> = ObservableLiveData()
    /**
     * Shared by myVoucherMarkAsUsed and myVoucherMarkAsNotUsedYet, so an observer sees only the
     * latest result. It cannot tell which of the two calls produced that result unless it tracks
     * this itself.
     */
    @JvmField var myVoucherStatus: ObservableLiveData<ApiResult<DeleteVoucherResponse>> = ObservableLiveData()

    init {
        // created but never kept
        MutableLiveData<Any>()
    }

    @JvmField val myVoucherUpdates = ObservableLiveData<ApiResult<DeleteVoucherResponse>>()
    @JvmField val likeResult: ObservableLiveData<ApiResult<LikeRequestResponse>> = ObservableLiveData()
    /** The voucher tab's hot and regular lists (see voucherHostCoroutine). */
    @JvmField val voucherData = MutableLiveData<VoucherHostCombineData>()

    /** Loads the voucher tab's lists: the hot list too when hasCache, regular vouchers from page. */
    fun fetchVouchers(hasCache: Boolean, accessToken: String, page: Int): Job =
        launch { voucherHostCoroutine(hasCache, accessToken, page) }


    /**
     * Passes lat and lng through as nullable and start and pageSize as strings, so any paging
     * arithmetic is the caller's job.
     */
    fun getAvailableStore(access_token: String, product_id: String, locateNearest: String, lat: Double?, lng: Double?, start: String, pageSize: String): Job {
        return launchWithLiveData(availableStores) {
            val body = GetAvailableStoreBody(access_token, product_id, locateNearest, lat, lng, start, pageSize)
            // Assigning value uses LiveData.setValue, which must run on the main thread, unlike
            // postValue.
            availableStores.value = awaitApiResult(voucherRepository.service.getAvailableStore(body))
        }
    }
    fun getAvailableVoucher(access_token: String, start: Int, brand_id: String): Job {
        return launchWithLiveData(availableVouchers) {
            // The numeric offset is sent as a string with the page size fixed at 20. For example,
            // start = 40 sends "40" and "20", so the next page needs start = 60.
            availableVouchers.value = awaitApiResult(voucherRepository.service.getAvailableVoucher(GetVoucherBody(access_token, start.toString(), "20", brandId = brand_id)))
        }
    }
    fun getMyProductDetail(access_token: String, voucherID: String): Job {
        return launchWithLiveData(myProductDetail) {
            val body = GetMyVoucherDetailBody(access_token, voucherID)
            myProductDetail.value = awaitApiResult(voucherRepository.service.getMyProductDetail(body))
        }
    }
    /**
     * Writes to the same holder as myVoucherMarkAsUsed. If both calls overlap, the one that
     * finishes last decides the value observers see.
     */
    fun myVoucherMarkAsNotUsedYet(access_token: String, voucherID: String): Job {
        return launchWithLiveData(myVoucherStatus) {
            val body = GetMyVoucherDetailBody(access_token, voucherID)
            myVoucherStatus.value = awaitApiResult(voucherRepository.service.myVoucherMarkAsNotUsedYet(body))
        }
    }
    /**
     * Uses the same body type as the detail and not-used-yet calls: only the token and voucher ID
     * differ per request.
     */
    fun myVoucherMarkAsUsed(access_token: String, voucherID: String): Job {
        return launchWithLiveData(myVoucherStatus) {
            val body = GetMyVoucherDetailBody(access_token, voucherID)
            myVoucherStatus.value = awaitApiResult(voucherRepository.service.myVoucherMarkAsUsed(body))
        }
    }
}
