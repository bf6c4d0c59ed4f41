/*
 * Holds the data behind an intro screen: news detail, news, FAQ and terms lists, and
 * troubleshooting-mode config. Each load runs in a coroutine started through launchWithLiveData
 * with its target live data, and results land as ApiResult values in three MutableLiveData fields
 * that observers watch.
 */
package unnamed

import android.app.Application
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetNewsListBody
import com.brisarix.mypoint.network.request.response.NewsDetailResponse
import com.brisarix.mypoint.network.request.response.NewsListResponse
import com.brisarix.mypoint.network.request.response.TroubleShootingModeGetConfigResponse
import androidx.lifecycle.MutableLiveData as ResultLiveData
import com.brisarix.mypoint.entity.Result as ApiResult

class MyPointIntroViewModel(application: Application) : BaseViewModel(application) {

    val newsRepository = NewsRepository(application)
    val troubleShootingRepository = TroubleShootingRepository(application)

    /**
     * All three list loaders hand this field to launchWithLiveData, and loadTermList writes it
     * directly, so overlapping list loads share one value.
     */
    @JvmField val newsListLiveData: ResultLiveData<ApiResult<NewsListResponse>> = ResultLiveData()
    @JvmField val troubleShootingConfigLiveData: ResultLiveData<ApiResult<TroubleShootingModeGetConfigResponse>> = ResultLiveData()
    @JvmField val newsDetailLiveData: ResultLiveData<ApiResult<NewsDetailResponse>> = ResultLiveData()

    /**
     * The repository's result is written straight into newsDetailLiveData once it returns.
     */
    fun getNewsDetail(accessToken: String, newsId: String, devicesKey: String) =
        launchWithLiveData(newsDetailLiveData) {
            newsRepository.getNewsDetail(accessToken, newsId, devicesKey).let { result ->
                newsDetailLiveData.value = result
            }
        }

    /** The first page of the ABOUT folder. */
    fun loadNewsList(accessToken: String, page: Int, pageSize: Int, deviceKey: String) =
        launchWithLiveData(newsListLiveData) { GetNewsListCoroutine(this, accessToken, page, pageSize, deviceKey)() }

    fun loadFaqList(accessToken: String, pageIndex: String, pageSize: String, deviceKey: String) =
        launchWithLiveData(newsListLiveData) { getFaqList(accessToken, pageIndex, pageSize, deviceKey) }

    /** The pages of the TERMS folder. */
    fun loadTermList(accessToken: String, start: String, limit: String, deviceKey: String) =
        launchWithLiveData(newsListLiveData) {
            // Calls the service directly with the fixed TERMS folder instead of going through a
            // NewsRepository method; start and limit pass through as unchanged strings.
            newsListLiveData.value = awaitResult(newsRepository.service.getNewsList(GetNewsListBody(accessToken, "TERMS", start, limit, deviceKey)))
        }

    fun loadModeConfig(accessToken: String) =
        launchWithLiveData(troubleShootingConfigLiveData) { getTroubleshootingModeConfig(accessToken) }
}
