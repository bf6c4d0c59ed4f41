package unnamed

import com.brisarix.mypoint.network.request.body.CashBackCampaignDetailBody

suspend fun CashBackCampaignDetailViewModel.getCashBackCampaignDetail(campaignId: String,token:String) {
    // Campaign id and token are sent, and the awaited result is posted unchanged.
    campaignDetailLiveData.postResult(result = awaitResult(repository.api.getCampaignDetail(CashBackCampaignDetailBody(campaignId, token))))
}
