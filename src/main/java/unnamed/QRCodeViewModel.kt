package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.network.request.response.OneTimeCardNumberResponse
import com.brisarix.mypoint.entity.Result as ApiResult

/**
 * The QR payment screen's data: the one-time card number the server hands the member, fetched by
 * GetOneTimeCardNumber into result.
 */
class QRCodeViewModel(application: Application) : BaseViewModel(application) {
    val voucherRepository = VoucherRepository(application)
    val result = MutableLiveData<ApiResult<OneTimeCardNumberResponse>>()
}
