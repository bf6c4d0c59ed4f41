package unnamed

import com.brisarix.mypoint.network.request.body.GetBrandDetailBody
import com.brisarix.mypoint.network.request.body.GetBrandListBody
import com.brisarix.mypoint.network.request.response.BrandDetailResponse
import com.brisarix.mypoint.network.request.response.HotBrandListResponse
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
}
