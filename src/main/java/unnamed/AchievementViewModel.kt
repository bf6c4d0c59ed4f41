/*
 * Loads the achievement list by sending the access token through AccountRepository's
 * accountService. The awaited Result goes into result.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.AchievementListRequestBody
import com.brisarix.mypoint.network.request.response.AchievementListResponse

/** The achievements (missions) a member can complete to earn points. */
class AchievementViewModel(application: Application) : BaseViewModel(application) {
    val repository = AccountRepository(application)

    @JvmField
    val result = MutableLiveData<Result<AchievementListResponse>>()

    fun getAchievementList(accessToken: String) = launchWithLiveData(result) {
        // postValue may run off the main thread. Observers get the value later on the main thread.
        result.postValue(awaitResult(repository.accountService.getAchievementList(AchievementListRequestBody(accessToken))))
    }
}
