package unnamed

import android.app.Application
import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.brisarix.mypoint.entity.GetAchievementListBody
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.CashBackCampaignListBody
import com.brisarix.mypoint.network.request.body.CustomerBalanceBody
import com.brisarix.mypoint.network.request.body.GetBannerBody
import com.brisarix.mypoint.network.request.body.GetBrandListBody
import com.brisarix.mypoint.network.request.body.GetNewsListBody
import com.brisarix.mypoint.network.request.body.GetNotificationUnreadBody
import com.brisarix.mypoint.network.request.body.MarkAllNotificationAsReadBody
import com.brisarix.mypoint.network.request.body.SearchVoucherBody
import com.brisarix.mypoint.network.request.response.BannerResponse
import com.brisarix.mypoint.network.request.response.BaseResponse
import com.brisarix.mypoint.network.request.response.CategoryListResponse
import com.brisarix.mypoint.network.request.response.CustomerBalanceResponse
import com.brisarix.mypoint.network.request.response.HotBrandListResponse
import com.brisarix.mypoint.network.request.response.MarkGiftBoxAsSeenResponse
import com.brisarix.mypoint.network.request.response.MyJoiningListResponse
import com.brisarix.mypoint.network.request.response.NewsListResponse
import com.brisarix.mypoint.network.request.response.NotificationUnreadResponse
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse
import com.brisarix.mypoint.network.request.response.TradeCampaignListResponse

/**
 * The home screen's sections (banners, hot brands and vouchers, cash back campaigns, challenges,
 * news), the member's balance and unread notifications, and the news list. Each call posts
 * Loading, then the call's Result. The cacheable sections are served from HomeCache while it holds
 * a successful result.
 */
class HomeViewModel(application: Application) : BaseViewModel(application) {
    private val voucherService = ApiClient.getClient(application).create(VoucherServices::class.java)
    private val brandService = ApiClient.getClient(application).create(BrandServices::class.java)
    private val achievementService = ApiClient.getClient(application).create(AchievementService::class.java)
    private val newsRepository = NewsRepository(application)
    private val notificationRepository = NotificationRepository(application)
    private val accountRepository = AccountRepository(application)

    @JvmField
    val brandRepository = BrandRepository(application)

    @JvmField
    val customerBalance = MutableLiveData<Result<CustomerBalanceResponse>>()
    @JvmField
    val categories = MutableLiveData<Result<CategoryListResponse>>()
    @JvmField
    val hotVouchers = MutableLiveData<Result<SearchVoucherResponse>>()
    @JvmField
    val hotBrands = MutableLiveData<Result<HotBrandListResponse>>()
    @JvmField
    val campaignBrandList = MutableLiveData<Result<HotBrandListResponse>>()
    @JvmField
    val banners = MutableLiveData<Result<BannerResponse>>()
    @JvmField
    val myJoinings = MutableLiveData<Result<MyJoiningListResponse>>()
    @JvmField
    val tradeCampaigns = MutableLiveData<Result<TradeCampaignListResponse>>()
    @JvmField
    val notificationStatus = MutableLiveData<Result<NotificationUnreadResponse>>()
    @JvmField
    val voucherStatus = MutableLiveData<Result<MarkGiftBoxAsSeenResponse>>()

    /** The home screen's news section. */
    @JvmField
    val news = MutableLiveData<Result<NewsListResponse>>()

    /** The pages of the full news list. */
    @JvmField
    val newsResult = MutableLiveData<Result<NewsListResponse>>()

    /** The push token sent to the server and the server's answer (null when the call failed). */
    @JvmField
    val pushTokenResult = MutableLiveData<Pair<String, BaseResponse?>>()

    /** Serves the cached result while it is a success; otherwise calls, caches a success and posts it. */
    private fun <T : Any> cached(
        liveData: MutableLiveData<Result<T>>,
        read: () -> Result<T>?,
        write: (Result<T>) -> Unit,
        call: suspend () -> Result<T>
    ) {
        val cache = read()
        if (cache is Result.Success) {
            liveData.value = cache
            return
        }
        launchWithLiveData(liveData) {
            val result = call()
            if (result is Result.Success) write(result)
            liveData.postValue(result)
        }
    }

    private fun <T : Any> load(liveData: MutableLiveData<Result<T>>, call: suspend () -> Result<T>) =
        launchWithLiveData(liveData) { liveData.postValue(call()) }

    fun getCustomerBalance(accessToken: String) =
        load(customerBalance) { awaitResult(accountRepository.accountService.getCustomerBalance(CustomerBalanceBody(accessToken))) }

    /** The first vouchers of the search, as many as count asks. */
    fun getHotVouchers(accessToken: String, count: String) =
        cached(hotVouchers, { HomeCache.hotVouchers }, { HomeCache.hotVouchers = it }) {
            awaitResult(voucherService.searchVoucher(SearchVoucherBody(accessToken = accessToken, start = "0", limit = count)))
        }

    fun getHotBrands(accessToken: String, start: Int, limit: Int) =
        cached(hotBrands, { HomeCache.hotBrands }, { HomeCache.hotBrands = it }) {
            awaitResult(brandService.getHotBrandList(GetBrandListBody(accessToken, start.toString(), limit.toString())))
        }

    fun getBanners(accessToken: String, positionCode: String, deviceKey: String) =
        cached(banners, { HomeCache.banners }, { HomeCache.banners = it }) {
            awaitResult(newsRepository.service.getBanner(GetBannerBody(accessToken, positionCode, deviceKey)))
        }

    /** The challenges (achievements) the member can join. */
    fun getMyJoinings(accessToken: String, start: Int, limit: Int, deviceKey: String) =
        cached(myJoinings, { HomeCache.challengeGames }, { HomeCache.challengeGames = it }) {
            awaitResult(achievementService.getAchievementList(
                GetAchievementListBody(accessToken, start.toString(), limit.toString(), device_key = deviceKey)))
        }

    /** The brands' cash back campaigns. */
    fun getTradeCampaigns(accessToken: String, start: String, limit: String) =
        cached(tradeCampaigns, { HomeCache.campaigns }, { HomeCache.campaigns = it }) {
            awaitResult(brandService.getTradeCampaigns(CashBackCampaignListBody(accessToken, start, limit)))
        }

    /** The unread notification count and whether the gift box holds something new. */
    fun checkNotification(accessToken: String) =
        load(notificationStatus) {
            awaitResult(notificationRepository.service.getNotificationUnread(GetNotificationUnreadBody(accessToken)))
        }

    /** Opening the gift box: marks every notification as seen. */
    fun checkVoucher(accessToken: String) =
        load(voucherStatus) {
            awaitResult(notificationRepository.service.markAllNotificationAsRead(MarkAllNotificationAsReadBody(accessToken)))
        }

    /** The news section of the home screen; with withLoading, Loading is posted before the call. */
    fun getSuggestions(accessToken: String, start: Int, limit: Int, deviceKey: String, withLoading: Boolean) =
        fetchNews(news, accessToken, start, limit, deviceKey, withLoading)

    /** A page of the full news list; with withLoading, Loading is posted before the call. */
    fun loadNews(accessToken: String, start: Int, limit: Int, deviceKey: String, withLoading: Boolean) =
        fetchNews(newsResult, accessToken, start, limit, deviceKey, withLoading)

    private fun fetchNews(
        liveData: MutableLiveData<Result<NewsListResponse>>,
        accessToken: String,
        start: Int,
        limit: Int,
        deviceKey: String,
        withLoading: Boolean
    ) {
        val call = suspend {
            awaitResult(newsRepository.service.getNewsList(
                GetNewsListBody(accessToken, NEWS_FOLDER, start.toString(), limit.toString(), deviceKey)))
        }
        if (withLoading) load(liveData, call) else launch { liveData.postValue(call()) }
    }

    /** Registers the device's push token for the member; the answer reaches pushTokenResult. */
    fun updatePushToken(accessToken: String, pushToken: String) = launch {
        val result = accountRepository.updatePushNotificationToken(
            accessToken, pushToken, "Mobile", Build.MODEL, Build.VERSION.RELEASE)
        pushTokenResult.postValue(Pair(pushToken, (result as? Result.Success)?.data as BaseResponse?))
    }

    companion object {
        /** The website folder that holds the news pages. */
        const val NEWS_FOLDER = "NEWS"
    }
}
