package unnamed

import android.content.Context
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.network.request.body.GetSearchEngineBody
import com.brisarix.mypoint.network.request.response.SearchEngineResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The MyPoint search engine: vouchers matching a keyword in a province, grouped by brand. */
class SearchRepository(context: Context) {
    private val service: SearchEngineService = ApiClient.getClient(context).create(SearchEngineService::class.java)

    /** One page (page numbers start at 0) of limit results; a failed call gives Result.Error. */
    fun searchVoucher(
        accessToken: String,
        customerId: Int,
        keyword: String,
        location: String,
        limit: Int,
        page: Int
    ): Flow<Result<SearchEngineResponse>> = flow {
        val body = GetSearchEngineBody(accessToken, customerId, keyword, location, limit, page * limit)
        val result: Result<SearchEngineResponse> = try {
            Result.Success(service.getSearchEngine(body))
        } catch (e: Exception) {
            Result.Error(e)
        }
        emit(result)
    }
}
