/*
 * Fetches one page of the achievement list from the server. fetchList wraps its arguments in
 * GetAchievementListBody and turns the call's outcome into a Result through awaitResult, so the
 * caller receives failures as values.
 */
package unnamed

import android.content.Context
import com.brisarix.mypoint.entity.GetAchievementListBody
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.response.MyJoiningListResponse

/** The challenges a member can join, from the MyPoint server's achievement list. */
class MyJoiningRepository(context: Context) {
    val service: AchievementService = ApiClient.getClient(context).create(AchievementService::class.java)

    /**
     * Page and page size travel as strings here, and the device key is passed by name.
     */
    suspend fun fetchList(accessToken: String, page: String, pageSize: String, deviceKey: String): Result<MyJoiningListResponse> =
        awaitResult(service.getAchievementList(GetAchievementListBody(accessToken, page, pageSize, device_key = deviceKey)))
}
