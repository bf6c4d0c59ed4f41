package unnamed

import android.content.Context
import com.brisarix.mypoint.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The Retrofit client of the MyPoint server. Its base URL is the troubleshooting mode's
 * developer_base_url when the account has one, else the api_base_url setting. Every call goes
 * through the JSON header, connectivity and expired-session interceptors.
 */
object ApiClient {
    private var retrofit: Retrofit? = null
    private var clientPrefs: AccountPrefs? = null

    @JvmStatic
    @Synchronized
    fun getClient(context: Context): Retrofit {
        val appContext = context.applicationContext
        val prefs = AccountPrefs.getInstance(appContext)
        val baseUrl = prefs.getModeConfig()?.developer_base_url?.takeIf { it.isNotBlank() }
            ?: appContext.getString(R.string.api_base_url)
        retrofit?.let { if (it.baseUrl().toString() == baseUrl && clientPrefs === prefs) return it }
        val client = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(JsonHeaderInterceptor())
            .addInterceptor(ConnectivityInterceptor(appContext))
            .addInterceptor(UnAuthenticationInterceptor(prefs))
            .build()
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            // answers of enqueued calls come on the main thread, as Retrofit does on a device
            .callbackExecutor(androidx.core.content.ContextCompat.getMainExecutor(appContext))
            .build()
            .also {
                retrofit = it
                clientPrefs = prefs
            }
    }
}
