package unnamed

import android.app.Application
import com.brisarix.mypoint.network.request.response.NewsDetailResponse
import com.brisarix.mypoint.network.request.response.NewsListResponse
import com.brisarix.mypoint.network.request.response.TroubleShootingModeGetConfigResponse

class MyPointIntroViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each view model builds its own repositories from the application.
     */
    private val newsRepository = MyPointIntroRepository(application)
    private val troubleShootingRepository = TroubleShootingRepository(application)

    val newsListLiveData: ResultLiveData<ApiResult<NewsListResponse>> = ResultLiveData()
    val troubleShootingConfigLiveData: ResultLiveData<ApiResult<TroubleShootingModeGetConfigResponse>> = ResultLiveData()
    val newsDetailLiveData: ResultLiveData<ApiResult<NewsDetailResponse>> = ResultLiveData()

    /**
     * The fetched result is written into newsDetailLiveData, the same LiveData handed to
     * launchWithLiveData, so its observers receive it.
     */
    fun getNewsDetail(accessToken: String, newsId: String, devicesKey: String) =
        launchWithLiveData(newsDetailLiveData) {
            newsRepository.fetchNewsDetail(accessToken, newsId, devicesKey).let { result ->
                newsDetailLiveData.value = result
            }
        }


}
