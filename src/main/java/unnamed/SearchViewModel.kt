package unnamed

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.brisarix.mypoint.entity.Brand
import com.brisarix.mypoint.entity.Category
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.network.request.response.SearchEngineResponse

/**
 * The home search: the search engine's repository and the page the next load asks for. Each
 * brand group of an answer becomes one BrandItem row with its vouchers.
 */
class SearchViewModel(application: Application) : AndroidViewModel(application) {
    val searchRepository = SearchRepository(application)

    /** The page the next load asks for; a successful page with results moves it on. */
    var page = 0

    fun toSearchState(result: Result<SearchEngineResponse>): SearchState = when (result) {
        is Result.Success -> {
            val response = result.data
            if (response.status != null && response.status != "success") {
                SearchState.Error(ResultException(response.message ?: "search failed"))
            } else {
                val items = response.data.orEmpty().mapNotNull { group ->
                    val vouchers = group.resultContent?.itemResult.orEmpty()
                    val first = vouchers.firstOrNull() ?: return@mapNotNull null
                    val brand = Brand(
                        brandId = first.brandId.toString(),
                        brandName = first.brandName,
                        logo = first.brandImageUrl,
                        category = Category(null, null, first.brandCategoryName, null, null),
                        pointAccumulationRate = first.brandPointAccumulationRate
                    )
                    BrandItem(brand, first.brandPointAccumulationRate, vouchers)
                }
                if (items.isNotEmpty()) page++
                SearchState.Success(items)
            }
        }
        is Result.Error -> SearchState.Error(result.exception)
        Result.Loading -> SearchState.Loading
    }
}
