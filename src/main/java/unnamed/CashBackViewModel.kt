/*
 * Fetches one page of cash back campaigns for an access token and publishes the outcome, success
 * or failure, through the campaigns LiveData that CashBackMainFragment observes.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.CashBackCampaignListBody
import com.brisarix.mypoint.network.request.response.TradeCampaignListResponse

/** The brands' cash back campaigns, a page at a time, for the cash back home screen. */
class CashBackViewModel(application: Application) : BaseViewModel(application) {
    private val service: BrandServices = ApiClient.getClient(application).create(BrandServices::class.java)

    val campaigns = MutableLiveData<Result<TradeCampaignListResponse>>()

    fun getCampaigns(accessToken: String, start: Int, limit: Int) = launchWithLiveData(campaigns) {
        // start and limit go into the request body as text, so 0 and 50 become "0" and "50".
        campaigns.value = awaitResult(service.getTradeCampaigns(CashBackCampaignListBody(accessToken, start.toString(), limit.toString())))
    }
}
