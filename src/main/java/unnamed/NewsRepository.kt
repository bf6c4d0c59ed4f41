package unnamed

import android.content.Context
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetNewsDetailBody

/**
 * The website pages of the MyPoint server: lists by folder and the detail of one page.
 */
class NewsRepository(context: Context) {
    val service: NewsService = ApiClient.getClient(context).create(NewsService::class.java)

    suspend fun getNewsDetail(accessToken: String, newsId: String, deviceKey: String) =
        awaitResult(service.getNewsDetail(GetNewsDetailBody(accessToken, newsId, device_key = deviceKey)))
}
