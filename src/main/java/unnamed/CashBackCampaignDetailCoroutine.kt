/*
 * Fetches a cash-back campaign's detail using the given token and campaign id, and posts the
 * awaited result to merchant.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.CashBackCampaignDetailBody

suspend fun MerchantDetailViewModel.getCashBackCampaignDetail(campaignId: String,token:String) {
    merchant.postValue(awaitResult(service.getCampaignDetail(CashBackCampaignDetailBody(accessToken = token, id = campaignId))))
}
