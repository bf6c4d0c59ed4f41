package unnamed

import android.content.Context
import com.brisarix.mypoint.entity.Result
import com.brisarix.mypoint.entity.ads.AdsResponse
import com.brisarix.mypoint.entity.toResult
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import retrofit2.awaitResponse as await

class AdsRepository(context: Context) {
    private val adsService: AdsApi = ApiClient.getClient(context).create(AdsApi::class.java)
    /**
     * Any failure but cancellation, an unknown host included, is printed and turned into null, so
     * callers get null instead of an exception. Language is always sent as vi.
     */
    suspend fun getPopup(accessToken: String?): Result<AdsResponse>? {
        return try {
            val requestBody = HashMap<String, String?>()
            requestBody["lang"] = "vi"
            requestBody["access_token"] = accessToken
            adsService.getPopup(requestBody).await().toResult()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            val noNetwork = e is UnknownHostException
            e.printStackTrace()
            null
        }
    }


}
