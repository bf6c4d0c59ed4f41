/*
 * Retrofit endpoint that POSTs a search body to searchEngine/GetSearchEngine; the Continuation
 * parameter makes it a Kotlin suspend call yielding SearchEngineResponse.
 */
package unnamed;

import com.brisarix.mypoint.network.request.body.GetSearchEngineBody;
import com.brisarix.mypoint.network.request.response.SearchEngineResponse;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SearchEngineService {

    @POST("searchEngine/GetSearchEngine")
    public Object getSearchEngine(@Body GetSearchEngineBody getSearchEngineBody, Continuation<? super SearchEngineResponse> continuation);
}
