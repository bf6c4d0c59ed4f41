package unnamed

import com.brisarix.mypoint.entity.Banner
import com.brisarix.mypoint.entity.Brand
import com.brisarix.mypoint.entity.Category
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.entity.Voucher
import com.brisarix.mypoint.entity.VoucherHostCombineData
import com.brisarix.mypoint.network.request.response.HotBrandListResponse

/**
 * What the voucher tab keeps while the main screen lives: its lists, filters, sort and search, and
 * the first page of the voucher host. A new session (login, main screen closed) starts empty.
 */
object VoucherCache {
    @JvmField
    var voucherList: List<Voucher>? = null

    @JvmField
    var categoryList: List<Category>? = null

    @JvmField
    var brandList: List<Brand>? = null

    @JvmField
    var bannerList: List<Banner>? = null

    @JvmField
    var filterList: List<Any>? = null

    @JvmField
    var sortOption: String? = null

    @JvmField
    var searchKeyword: String? = null

    /** The voucher host's first page (hot and all vouchers). */
    @JvmField
    var combineData: VoucherHostCombineData? = null

    /** The home screen's campaign brands. */
    @JvmField
    var campaignListCache: Result<HotBrandListResponse>? = null

    @JvmStatic
    fun clearCache() {
        voucherList = null
        categoryList = null
        brandList = null
        bannerList = null
        filterList = null
        sortOption = null
        searchKeyword = null
        combineData = null
        campaignListCache = null
        HomeCache.clear()
    }
}
