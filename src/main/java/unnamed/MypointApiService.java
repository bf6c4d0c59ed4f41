package unnamed;

import com.brisarix.mypoint.entity.BangxephangResponse;
import com.brisarix.mypoint.network.request.response.BaseResponse;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The MyPoint server's calls that take a hand-built JSON body: phone top-up (the carriers, their
 * prices and paying for one), paying a mobile plan and the points ranking (access, nickname login,
 * the ranking itself).
 */
public interface MypointApiService {
    /** {access_token, brand_codes}: the top-up prices of the carriers whose codes are given. */
    @POST("topupGetVoucherList/1.0.0")
    Call<BrandResponse> getVouchers(@Body RequestBody body);

    /** {access_token, brand_codes}: the carriers that top-ups are sold for. */
    @POST("topupGetBrandList/1.0.0")
    Call<ProductResponse> getBrands(@Body RequestBody body);

    /** {access_token, product_id, phone_target, payment_method}: an order and its payment page. */
    @POST("topupRedeem/1.0.0")
    Call<TopupRedeemResponse> redeemTopup(@Body RequestBody body);

    /** {access_token, plan_name}: pays a mobile plan with points. */
    @POST("mobilePlanRedeemRequest/1.0.0")
    Call<BaseResponse> redeemMobilePlan(@Body RequestBody body);

    /** {access_token}: whether the member may enter the ranking program. */
    @POST("rankingRequestAccess/1.0.0")
    Call<RankingResponse> requestAccess(@Body RequestBody body);

    /** {access_token}: the same check, from a link that opens the ranking program. */
    @POST("rankingPostAccessToken/1.0.0")
    Call<RankingResponse> postAccessToken(@Body RequestBody body);

    /** {access_token, fullname, nickname}: joins the ranking program under a nickname. */
    @POST("rankingLogin/1.0.0")
    Call<BangxephangResponse> loginBangxephang(@Body RequestBody body);

    /** {access_token}: the ranking list and the member's own rank. */
    @POST("rankingGetList/1.0.0")
    Call<RankingResponse> getRanking(@Body RequestBody body);
}
