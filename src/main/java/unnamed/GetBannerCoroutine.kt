/*
 * Delivers the home banner to the view model, reusing a cached copy or fetching and caching a
 * fresh one.
 */
package unnamed

import com.brisarix.mypoint.network.request.body.GetBannerBody
import retrofit2.await

suspend fun getBanner(
    viewModel: HomeViewModel,
    accessToken: String,
    language: String,
    groupOfMarket: String
) {
    // Any non-null cached banner skips the request, and nothing here refreshes it.
    val cached = VoucherCache.banner
    if (cached != null) {
        viewModel.bannerResult.value = cached
    } else {
        val body = GetBannerBody(
            access_token = accessToken,
            language = language,
            group_of_market = groupOfMarket,
        )
        val result = viewModel.repository.apiService.getBanner(body).await()
        VoucherCache.banner = result
        viewModel.bannerResult.value = result
    }
}
