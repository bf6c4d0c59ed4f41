/*
 * Checks on each OkHttp request whether the active network is Wi-Fi or cellular, and if it is not,
 * sends a local NO_NETWORK broadcast. The request then proceeds either way, so the broadcast only
 * informs listeners and any failure still comes from the call itself.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import okhttp3.Interceptor
import okhttp3.Response

class ConnectivityInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val isConnected: Boolean
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Below API 23 the older NetworkInfo type is checked; from API 23 on, the transports of
        // the active network are checked instead, since activeNetwork exists only from there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val networkInfo = connectivityManager.activeNetworkInfo
            isConnected = networkInfo != null &&
                    networkInfo.isConnected &&
                    (networkInfo.type == ConnectivityManager.TYPE_WIFI || networkInfo.type == ConnectivityManager.TYPE_MOBILE)
        } else {
            val network = connectivityManager.activeNetwork
            if (network != null) {
                val capabilities = connectivityManager.getNetworkCapabilities(network)

                // An Ethernet-only network counts as not connected here, because only Wi-Fi and
                // cellular transports pass.
                isConnected = capabilities != null &&
                        (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR))
            } else {
                isConnected = false
            }
        }

        if (!isConnected) {
            LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("NO_NETWORK"))
        }

        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
