/*
 * Holds check-in state in two live-data holders, one for the reward-opportunity list and one for
 * opening an opportunity. Each fetch starts through launchWithLiveData with the holder it fills.
 * The list call builds its body, awaits the account service and posts the result itself, while the
 * open call hands its work to RewardOpportunityOpenAction.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData as MutableData
import com.brisarix.mypoint.entity.Result as ApiResult2
import com.brisarix.mypoint.entity.awaitResult
import kotlinx.coroutines.Job
import com.brisarix.mypoint.network.request.body.RewardOpportunityGetListBody
import com.brisarix.mypoint.network.request.response.RewardOpportunityGetListResponse
import com.brisarix.mypoint.network.request.response.RewardOpportunityOpenResponse

class CheckInViewModel(application: Application) : BaseViewModel(application) {
    /**
     * It is a var, so callers may swap it; the list fetch reads it only when its coroutine runs.
     */
    var repository: AccountRepository = AccountRepository(application)
    val rewardOpportunityGetListResult = MutableData<ApiResult2<RewardOpportunityGetListResponse>>()
    val rewardOpportunityOpenResult = MutableData<ApiResult2<RewardOpportunityOpenResponse>>()

    /**
     * Returns the Job so a caller can cancel or join the fetch; numberOfDay goes into the body
     * unchanged as a string.
     */
    fun rewardOpportunityGetList(accessToken: String, numberOfDay: String, deviceKey: String): Job {
        return launchWithLiveData(rewardOpportunityGetListResult) {
            val body = RewardOpportunityGetListBody(accessToken, numberOfDay, deviceKey)
            val result = awaitResult(repository.accountService.getRewardOpportunityList(body))
            rewardOpportunityGetListResult.value = result
        }
    }

    /** Checks the member in for today; the points won go to rewardOpportunityOpenResult. */
    fun rewardOpportunityOpen(accessToken: String, deviceKey: String): Job =
        launchWithLiveData(rewardOpportunityOpenResult) { RewardOpportunityOpenAction(this, accessToken, deviceKey).execute() }
}
