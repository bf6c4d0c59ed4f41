package unnamed

import com.brisarix.mypoint.network.request.body.CashBackCampaignListBody
import com.brisarix.mypoint.network.request.body.CashBackCampaignDetailBody
import com.brisarix.mypoint.network.request.body.CashBackCampaignLogBody
import com.brisarix.mypoint.network.request.response.ActionResponse
import com.brisarix.mypoint.network.request.response.CashBackCampaignDetailResponse
import com.brisarix.mypoint.network.request.body.GetBrandDetailBody
import com.brisarix.mypoint.network.request.body.GetBrandListBody
import com.brisarix.mypoint.network.request.response.BrandDetailResponse
import com.brisarix.mypoint.network.request.response.HotBrandListResponse
import com.brisarix.mypoint.network.request.response.TradeCampaignListResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The brand calls of the MyPoint server: the hot and campaign brand lists and a brand's detail.
 */
interface BrandServices {
    @POST("getHotBrandList/1.0.0")
    fun getHotBrandList(@Body body: GetBrandListBody): Call<HotBrandListResponse>

    @POST("getCampaignBrandList/1.0.0")
    fun fetchBrandList(@Body body: GetBrandListBody): Call<HotBrandListResponse>

    @POST("getBrandDetail/1.0.0")
    fun getBrandDetail(@Body body: GetBrandDetailBody): Call<BrandDetailResponse>

    /** One cash back campaign: its brand, points, categories and affiliate link. */
    @POST("cashBackCampaignDetail/1.0.0")
    fun getCampaignDetail(@Body body: CashBackCampaignDetailBody): Call<CashBackCampaignDetailResponse>

    /** Records a tap on a cash back campaign's affiliate link. */
    @POST("cashBackCampaignLog/1.0.0")
    fun logClickEvent(@Body body: CashBackCampaignLogBody): Call<ActionResponse>

    /** The brands' cash back (point back) campaigns. */
    @POST("tradeCampaignGetList/1.0.0")
    fun getTradeCampaigns(@Body body: CashBackCampaignListBody): Call<TradeCampaignListResponse>

    /** The member's cash back orders of one state, with the total of their points. */
    @POST("cashBackOrderList/1.0.0")
    fun cashBackOrderList(
        @Body body: com.brisarix.mypoint.network.request.body.CashBackOrderListBody
    ): Call<com.brisarix.mypoint.network.request.response.CashBackOrderListResponse>
}
