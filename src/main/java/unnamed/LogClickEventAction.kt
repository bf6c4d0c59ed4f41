/*
 * Sends one cash-back campaign log entry through the merchant detail view model's service; execute
 * awaits the call and then discards the result without posting it anywhere.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.CashBackCampaignLogBody

class LogClickEventAction(
    private val viewModel: MerchantDetailViewModel,
    private val accessToken: String,
    private val campaignId: String,
    private val eventType: String
) {
    suspend fun execute() {
        val body = CashBackCampaignLogBody(accessToken, campaignId, eventType)
        awaitResult(viewModel.service.logClickEvent(body))
    }
}
