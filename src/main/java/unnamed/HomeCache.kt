package unnamed

import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.network.request.response.BannerResponse
import com.brisarix.mypoint.network.request.response.CategoryListResponse
import com.brisarix.mypoint.network.request.response.HotBrandListResponse
import com.brisarix.mypoint.network.request.response.MyJoiningListResponse
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse
import com.brisarix.mypoint.network.request.response.TradeCampaignListResponse

/**
 * The home sections' last successful results. HomeViewModel serves a section from here while it
 * is set; the home screen clears them to load the sections again (pull to refresh, new login).
 */
object HomeCache {
    @JvmField
    var categories: Result<CategoryListResponse>? = null

    @JvmField
    var hotVouchers: Result<SearchVoucherResponse>? = null

    @JvmField
    var challengeGames: Result<MyJoiningListResponse>? = null

    @JvmField
    var hotBrands: Result<HotBrandListResponse>? = null

    @JvmField
    var campaigns: Result<TradeCampaignListResponse>? = null

    @JvmField
    var banners: Result<BannerResponse>? = null

    @JvmStatic
    fun clear() {
        categories = null
        hotVouchers = null
        challengeGames = null
        hotBrands = null
        campaigns = null
        banners = null
    }
}
