/*
 * Opens a reward opportunity: execute builds a RewardOpportunityOpenBody, awaits the account
 * service's call, and stores the result in the check-in view model's rewardOpportunityOpenResult.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.RewardOpportunityOpenBody

class RewardOpportunityOpenAction(
    private val viewModel: CheckInViewModel,
    private val accessToken: String,
    private val deviceKey: String
) {
    suspend fun execute() {
        val body = RewardOpportunityOpenBody(accessToken, deviceKey)
        val result = awaitResult(viewModel.repository.accountService.rewardOpportunityOpen(body))
        viewModel.rewardOpportunityOpenResult.value = result
    }
}
