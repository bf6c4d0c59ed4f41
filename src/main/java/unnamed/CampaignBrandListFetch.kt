/*
 * Loads the campaign brand list into the view model, using VoucherCache so that only the first
 * successful call hits the network. A fetch builds its request from the three constructor strings
 * and stores the result in the cache before publishing it.
 */
package unnamed

import com.brisarix.mypoint.entity.awaitResult
import com.brisarix.mypoint.network.request.body.GetBrandListBody

class CampaignBrandListFetch(
    private val ViewModel: HomeViewModel,
    private val bodyFirst: String,
    private val bodySecond: String,
    private val bodyThird: String
)                   {

    // Serves the cached campaign brand list if present, otherwise fetches it and caches the result
    suspend operator fun invoke()                   {

        val cache = VoucherCache.campaignListCache
        // A cached list, even an empty one, counts as a hit; only null leads to a fetch.
        if (cache != null) {
            ViewModel.campaignBrandList.setValue(cache)
        } else {
            val body = GetBrandListBody(bodyFirst,bodySecond, bodyThird)
            val data = awaitResult(ViewModel.brandRepository.brandService.fetchBrandList(body))
            VoucherCache.campaignListCache = data
            ViewModel.campaignBrandList.setValue(data)
        }
    }
}
