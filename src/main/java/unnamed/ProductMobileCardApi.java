/*
 * Declares two Retrofit POST endpoints for mobile cards: one fetches the list and one sends a
 * redeem request. Each serializes its body object as the request body and returns an unexecuted
 * Call typed to its response.
 */
package unnamed;

import com.brisarix.mypoint.network.request.body.ProductMobileCardGetListBody;
import com.brisarix.mypoint.network.request.body.ProductMobileCardRedeemBody;
import com.brisarix.mypoint.network.request.response.ProductMobileCardGetListResponse;
import com.brisarix.mypoint.network.request.response.ProductMobileCardRequestResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ProductMobileCardApi {
    /**
     * The relative path, including the segment after the slash, is resolved against the Retrofit
     * base URL.
     */
    @POST("productMobileCardGetList/1.0.0")
    Call<ProductMobileCardGetListResponse> getProductMobileCardList(@Body ProductMobileCardGetListBody productMobileCardGetListBody);

    @POST("productMobileCardRedeemRequest/1.0.0")
    Call<ProductMobileCardRequestResponse> redeemProductMobileCard(@Body ProductMobileCardRedeemBody productMobileCardRedeemBody);
}
