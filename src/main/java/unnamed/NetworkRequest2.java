/*
 * Sends one HTTPS GET request and returns its status code and body as an HttpResult. The query map
 * is appended to the URL first, then each entry of the headers map becomes a request property. The
 * headers map starts empty and can be changed by callers until execute runs. The body is read
 * fully as UTF-8, and the stream and connection are released in a finally block.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class NetworkRequest2 {
    public final Map<String, String> queryParams;
    public final Map<String, String> headers;
    public final String url;

    public NetworkRequest2(final String url, final Map<String, String> params) {
        this.url = url;
        this.queryParams = params;
        this.headers = new HashMap<>();
    }

    /**
     * Joins the entries as key=value pairs with "&", with no encoding, and a null value becomes an
     * empty string. Example: "/a" with {k=v, m=null} gives "/a?k=v&m=". A url that already has "?"
     * gets "&" first unless it already ends with "&".
     */
    public final String appendQueryParams(final String url, final Map<String, String> queryParams) {
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> iterator = queryParams.entrySet().iterator();
        // An empty map returns the url unchanged, with no "?" added.
        if (!iterator.hasNext()) {
            return url;
        }
        Map.Entry<String, String> entry = iterator.next();
        String value = entry.getValue() != null ? entry.getValue() : "";
        sb.append(entry.getKey()).append("=").append(value);
        while (iterator.hasNext()) {
            entry = iterator.next();
            value = entry.getValue() != null ? entry.getValue() : "";
            sb.append("&").append(entry.getKey()).append("=").append(value);
        }

        final String query = sb.toString();
        if (query.isEmpty()) {
            return url;
        }
        if (url.contains("?")) {
            return url + (url.endsWith("&") ? query : "&" + query);
        }
        return url + "?" + query;
    }

    public HttpResult execute() throws IOException
    {
        InputStream is = null;
        HttpsURLConnection connection = null;

        try {
            String requestUrl = appendQueryParams(this.url, this.queryParams);
            URL url = new URL(requestUrl);
            // The cast fails with a ClassCastException when the URL is not https.
            connection = (HttpsURLConnection) url.openConnection();

            // Ten seconds each for connecting and for every read.
            connection.setReadTimeout(10_000);
            connection.setConnectTimeout(10_000);
            connection.setRequestMethod("GET");

            for (Map.Entry<String, String> header : headers.entrySet())
            {
                connection.addRequestProperty(header.getKey(), header.getValue());
            }

            connection.connect();
            int status = connection.getResponseCode();
            is = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String responseBody = null;

            if (is != null) {
                BufferedReader r = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                char[] arr = new char[8 * 1024];

                StringBuilder sb = new StringBuilder();
                int numCharsRead;
                // Reads in blocks of up to 8192 chars until end of stream, so the whole body is
                // held in memory.
                while ((numCharsRead = r.read(arr, 0, arr.length)) != -1) {
                    sb.append(arr, 0, numCharsRead);
                }
                responseBody = sb.toString();
            };

            return new HttpResult(status, responseBody);
        }
        finally {
            if (is != null) {
                is.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
