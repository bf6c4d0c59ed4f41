/*
 * Opens HTTP connections with fixed settings and reports whether the device has a connected active
 * network. Connections have caching off by default, use fixed timeouts and do not follow
 * redirects. An SSL socket factory is applied only to HTTPS connections and only when the field is
 * non-null, and the constructor sets it to null.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class HttpConnectionFetcher extends BaseComponent {
    public final SSLSocketFactory sslSocketFactory;

    public HttpConnectionFetcher(LogSink2 logSink2) {
        super(logSink2);
        this.sslSocketFactory = null;
    }

    public final HttpURLConnection openConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        // Schemes such as file: give a URLConnection that is not an HttpURLConnection, and these
        // are reported as IOException instead of failing later on the cast.
        if (!(openConnection instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
        }
        SSLSocketFactory socketFactory = this.sslSocketFactory;
        if (socketFactory != null && (openConnection instanceof HttpsURLConnection)) {
            ((HttpsURLConnection) openConnection).setSSLSocketFactory(socketFactory);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        // In java.net.URLConnection this setter changes the default for connections created later,
        // not only the caching of this one.
        httpURLConnection.setDefaultUseCaches(false);
        Config config = host.config;
        // Timeouts are in milliseconds: 60 s to connect and 61 s between reads.
        httpURLConnection.setConnectTimeout(60000);
        Config config2 = host.config;
        httpURLConnection.setReadTimeout(61000);
        // Redirects are not followed, so a 3xx response is returned to the caller as it is.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setDoInput(true);
        return httpURLConnection;
    }

    public final boolean isNetworkAvailable() {
        ensureInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) host.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        if (connectivityManager != null) {
            try {
                // This call throws SecurityException when the app lacks network-state permission,
                // and that case is reported as no network.
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused) {
            }
        }
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }
}
