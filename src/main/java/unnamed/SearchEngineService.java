package unnamed;

import com.brisarix.mypoint.network.request.body.GetSearchEngineBody;
import com.brisarix.mypoint.network.request.response.SearchEngineResponse;

public interface SearchEngineService {

    /**
     * A suspending POST that sends the body object as the request payload.
     */
    @HttpPost("searchEngine/GetSearchEngine")
    public Object getSearchEngine(@HttpBody GetSearchEngineBody getSearchEngineBody, Continuation<? super SearchEngineResponse> continuation);
}
