package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.network.request.response.GetMixedProductDetailResponse
import com.brisarix.mypoint.network.request.response.ProductMobileCardGetListResponse
import com.brisarix.mypoint.network.request.response.ProductMobileCardRequestResponse

/**
 * Phone cards bought with points: the cards on offer, redeeming one, and the bought card's
 * detail (its code and serial).
 */
class PrepaidCardViewModel(application: Application) : BaseViewModel(application) {
    val cardService: ProductMobileCardApi = ApiClient.getClient(application).create(ProductMobileCardApi::class.java)
    val repository = VoucherRepository(application)

    val productListResult = MutableLiveData<Result<ProductMobileCardGetListResponse>>()
    val redeemCoinResult = MutableLiveData<Result<ProductMobileCardRequestResponse>>()
    val voucherDetailResult = MutableLiveData<Result<GetMixedProductDetailResponse>>()
}
