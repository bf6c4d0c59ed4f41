package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.network.request.response.CashBackCampaignDetailResponse

/**
 * A cash back campaign of a brand (the merchant detail screen): its detail, and the record of
 * taps on its affiliate link.
 */
class MerchantDetailViewModel(application: Application) : BaseViewModel(application) {
    val service: BrandServices = ApiClient.getClient(application).create(BrandServices::class.java)

    val merchant = MutableLiveData<Result<CashBackCampaignDetailResponse>>()

    fun getCampaignDetail(accessToken: String, campaignId: String) =
        launchWithLiveData(merchant) { getCashBackCampaignDetail(campaignId, accessToken) }

    fun logClickEvent(accessToken: String, campaignId: String, categoryId: String) =
        launch { LogClickEventAction(this, accessToken, campaignId, categoryId).execute() }
}
