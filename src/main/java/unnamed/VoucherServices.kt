/*
 * Declares the voucher endpoints as a Retrofit interface: each method posts its body object to a
 * versioned path and returns an unstarted Call, which the caller runs with execute or enqueue. The
 * paths are relative, so they resolve against the base URL of whichever Retrofit client creates
 * the service. The body and the answer both go through that client's converter.
 */
package unnamed

import com.brisarix.mypoint.network.request.body.GetAvailableStoreBody
import com.brisarix.mypoint.network.request.body.GetCategoryListBody
import com.brisarix.mypoint.network.request.body.GetLikedListBody
import com.brisarix.mypoint.network.request.body.GetMyAvailableBrandBody
import com.brisarix.mypoint.network.request.body.GetMyVoucherDetailBody
import com.brisarix.mypoint.network.request.body.GetNearbyStoreBody
import com.brisarix.mypoint.network.request.body.GetVoucherBody
import com.brisarix.mypoint.network.request.body.GetVoucherByCategoryBody
import com.brisarix.mypoint.network.request.body.GetVoucherDetailBody
import com.brisarix.mypoint.network.request.body.LikeRequestBody
import com.brisarix.mypoint.network.request.body.OneTimeCardNumberGetValueBody
import com.brisarix.mypoint.network.request.body.RedeemVoucherBody
import com.brisarix.mypoint.network.request.body.SearchVoucherBody
import com.brisarix.mypoint.network.request.body.SubscribeCategoryBody
import com.brisarix.mypoint.network.request.body.UnlikeRequestBody
import com.brisarix.mypoint.network.request.response.ActionResponse
import com.brisarix.mypoint.network.request.response.CategoryListResponse
import com.brisarix.mypoint.network.request.response.DeleteVoucherResponse
import com.brisarix.mypoint.network.request.response.FavouriteVoucherListResponse
import com.brisarix.mypoint.network.request.response.FavouriteBrandListResponse
import com.brisarix.mypoint.network.request.response.GetMixedProductDetailResponse
import com.brisarix.mypoint.network.request.response.GetVoucherDetailResponse
import com.brisarix.mypoint.network.request.response.LikeRequestResponse
import com.brisarix.mypoint.network.request.response.MixedProductResponse
import com.brisarix.mypoint.network.request.response.MyAvailableBrandResponse
import com.brisarix.mypoint.network.request.response.MyAvailableStoreResponse
import com.brisarix.mypoint.network.request.response.OneTimeCardNumberResponse
import com.brisarix.mypoint.network.request.response.RedeemVoucherResponse
import com.brisarix.mypoint.network.request.response.SearchVoucherResponse
import com.brisarix.mypoint.network.request.response.VoucherListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The voucher calls of the MyPoint server: search, categories, detail and redeem, the member's
 * own vouchers, likes, stores and the QR payment number.
 */
interface VoucherServices {
    /**
     * Search answers with its own SearchVoucherResponse, while the category listing below uses the
     * shared VoucherListResponse.
     */
    @POST("searchVoucher/1.0.0")
    fun searchVoucher(@Body body: SearchVoucherBody): Call<SearchVoucherResponse>

    @POST("getVoucherByCategory/1.0.0")
    fun getVoucherByCategory(@Body body: GetVoucherByCategoryBody): Call<VoucherListResponse>

    @POST("getCategoryList/1.0.0")
    fun getCategoryList(@Body body: GetCategoryListBody): Call<CategoryListResponse>

    /**
     * Subscribe and unsubscribe take the same body type and both answer with an ActionResponse;
     * only the path tells them apart.
     */
    @POST("subscribeCategory/1.0.0")
    fun subscribeCategory(@Body body: SubscribeCategoryBody): Call<ActionResponse>

    @POST("unsubscribeCategory/1.0.0")
    fun unsubscribeCategory(@Body body: SubscribeCategoryBody): Call<ActionResponse>

    @POST("getVoucherDetail/1.0.0")
    fun getVoucherDetail(@Body body: GetVoucherDetailBody): Call<GetVoucherDetailResponse>

    @POST("redeemVoucher/1.0.0")
    fun redeemVoucher(@Body body: RedeemVoucherBody): Call<RedeemVoucherResponse>

    /**
     * Both store lookups share the response type MyAvailableStoreResponse and differ only in path
     * and body.
     */
    @POST("getAvailableStore/1.0.0")
    fun getAvailableStore(@Body body: GetAvailableStoreBody): Call<MyAvailableStoreResponse>

    @POST("getNearbyStore/1.0.0")
    fun getNearbyStore(@Body body: GetNearbyStoreBody): Call<MyAvailableStoreResponse>

    /**
     * The Kotlin name differs from the path: this posts to getMyVoucherList and shares
     * GetVoucherBody and MixedProductResponse with the used-voucher list below.
     */
    @POST("getMyVoucherList/1.0.0")
    fun getAvailableVoucher(@Body body: GetVoucherBody): Call<MixedProductResponse>

    @POST("getMyUsedVoucherList/1.0.0")
    fun getUsedVouchers(@Body body: GetVoucherBody): Call<MixedProductResponse>

    /**
     * Posts to getMyVoucherDetail; the same body type also drives the two mark-as calls that
     * follow.
     */
    @POST("getMyVoucherDetail/1.0.0")
    fun getMyProductDetail(@Body body: GetMyVoucherDetailBody): Call<GetMixedProductDetailResponse>

    /**
     * The used and not-used-yet calls mirror each other: same body, same response type, and only
     * the path differs.
     */
    @POST("myVoucherMarkAsUsed/1.0.0")
    fun myVoucherMarkAsUsed(@Body body: GetMyVoucherDetailBody): Call<DeleteVoucherResponse>

    @POST("myVoucherMarkAsNotUsedYet/1.0.0")
    fun myVoucherMarkAsNotUsedYet(@Body body: GetMyVoucherDetailBody): Call<DeleteVoucherResponse>

    @POST("getMyAvailableBrand/1.0.0")
    fun getMyAvailableBrand(@Body body: GetMyAvailableBrandBody): Call<MyAvailableBrandResponse>

    /**
     * Like and unlike take different body types, and like answers with its own
     * LikeRequestResponse.
     */
    @POST("like/1.0.0")
    fun like(@Body body: LikeRequestBody): Call<LikeRequestResponse>

    @POST("unlike/1.0.0")
    fun unlike(@Body body: UnlikeRequestBody): Call<ActionResponse>

    /**
     * Posts to the same unlike path as unlike(), but reads the answer as DeleteVoucherResponse;
     * the two differ only in how the answer is parsed.
     */
    @POST("unlike/1.0.0")
    fun unlikeItem(@Body body: UnlikeRequestBody): Call<DeleteVoucherResponse>

    /**
     * This call and getLikedBrandList share a path and a body type; the declared response type
     * decides which list shape is parsed.
     */
    @POST("getLikedList/1.0.0")
    fun getLikedList(@Body body: GetLikedListBody): Call<FavouriteVoucherListResponse>

    /** The liked brands (object_class_name "BRAND") of the same list. */
    @POST("getLikedList/1.0.0")
    fun getLikedBrandList(@Body body: GetLikedListBody): Call<FavouriteBrandListResponse>

    /**
     * Posts to oneTimeCardNumberGetValue and reads the answer as OneTimeCardNumberResponse.
     */
    @POST("oneTimeCardNumberGetValue/1.0.0")
    fun getOneTimeCardNumber(@Body body: OneTimeCardNumberGetValueBody): Call<OneTimeCardNumberResponse>
}
