package unnamed

import android.app.Application
import com.brisarix.mypoint.network.request.body.RewardOpportunityGetListBody
import com.brisarix.mypoint.network.request.response.RewardOpportunityGetListResponse
import com.brisarix.mypoint.network.request.response.RewardOpportunityOpenResponse

class CheckInViewModel(application: Application) : BaseViewModel(application) {
    var repository: AccountRepository = AccountRepository(application)
    val rewardOpportunityGetListResult = MutableData<ApiResult2<RewardOpportunityGetListResponse>>()
    val rewardOpportunityOpenResult = MutableData<ApiResult2<RewardOpportunityOpenResponse>>()

    /**
     * Returns the Job so the caller can cancel the pending request.
     */
    fun rewardOpportunityGetList(accessToken: String, numberOfDay: String, deviceKey: String): Job {
        return launchWithLiveData(rewardOpportunityGetListResult) {
            val body = RewardOpportunityGetListBody(accessToken, numberOfDay, deviceKey)
            val result = CoroutineUtils.awaitResult(repository.accountService.getRewardOpportunityList(body))
            // The awaited result goes into the same MutableData that was handed to
            // launchWithLiveData.
            rewardOpportunityGetListResult.value = result
        }
    }
}
