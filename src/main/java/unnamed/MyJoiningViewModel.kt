/*
 * Loads the joinable challenges for the screen. loadJoiningList runs FetchMyJoiningListCoroutine
 * inside launchWithLiveData with joiningResult, which the screen observes for each requested
 * page's outcome.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.network.request.response.MyJoiningListResponse

/** The challenges (achievements) the member can join, page by page. */
class MyJoiningViewModel(application: Application) : BaseViewModel(application) {
    val repository = MyJoiningRepository(application)

    @JvmField
    val joiningResult = MutableLiveData<Result<MyJoiningListResponse>>()

    fun loadJoiningList(accessToken: String, page: Int, pageSize: Int, deviceKey: String) =
        launchWithLiveData(joiningResult) {
            // The trailing parentheses invoke the coroutine object built with this view model.
            FetchMyJoiningListCoroutine(this, accessToken, page, pageSize, deviceKey)()
        }
}
