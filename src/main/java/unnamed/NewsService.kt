package unnamed

import com.brisarix.mypoint.network.request.body.GetBannerBody
import com.brisarix.mypoint.network.request.body.GetNewsDetailBody
import com.brisarix.mypoint.network.request.body.GetNewsListBody
import com.brisarix.mypoint.network.request.response.BannerResponse
import com.brisarix.mypoint.network.request.response.NewsDetailResponse
import com.brisarix.mypoint.network.request.response.NewsListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The website pages of the MyPoint server (news, about, FAQ, terms), behind NewsRepository and
 * MyPointIntroRepository.
 */
interface NewsService {
    @POST("websiteFolderGetPageList/1.0.0")
    fun getNewsList(@Body body: GetNewsListBody): Call<NewsListResponse>

    @POST("websitePageGetDetail/1.0.0")
    fun getNewsDetail(@Body body: GetNewsDetailBody): Call<NewsDetailResponse>

    /** The banners of one position (position_code), e.g. the home screen's top banners. */
    @POST("getBanner/1.0.0")
    fun getBanner(@Body body: GetBannerBody): Call<BannerResponse>
}
