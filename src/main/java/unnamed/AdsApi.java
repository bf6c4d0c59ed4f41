/*
 * Retrofit service with one endpoint: getPopup POSTs the given string map as the request body and
 * yields an AdsResponse call.
 */
package unnamed;

import com.brisarix.mypoint.entity.ads.AdsResponse;

import java.util.HashMap;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdsApi {
    @POST("getPopup/1.0.0")
    Call<AdsResponse> getPopup(@Body HashMap<String, String> params);
}
