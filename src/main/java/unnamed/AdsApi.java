package unnamed;

import com.brisarix.mypoint.entity.ads.AdsResponse;

import java.util.HashMap;

public interface AdsApi {
    /**
     * Sends the params map as the request payload of the getPopup endpoint.
     */
    @PostRequest("getPopup/1.0.0")
    ApiCall<AdsResponse> getPopup(@Payload HashMap<String, String> params);
}
