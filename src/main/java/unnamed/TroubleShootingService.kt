package unnamed

import com.brisarix.mypoint.network.request.body.TroubleShootingModeGetConfigBody
import com.brisarix.mypoint.network.request.response.TroubleShootingModeGetConfigResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The troubleshooting mode of the MyPoint server: the developer configuration of an account.
 */
interface TroubleShootingService {
    @POST("troubleShootingModeGetConfig/1.0.0")
    fun getModeConfig(@Body body: TroubleShootingModeGetConfigBody): Call<TroubleShootingModeGetConfigResponse>
}
