/*
 * Collects the parts of an HTTP request in public fields, then build() checks two rules and turns
 * them into a NetworkRequest. Defaults: an empty header map, JSON content type, timeout 10 and
 * retry on.
 */
package unnamed;

import com.moengage.core.internal.rest.NetworkRequest;
import com.moengage.core.internal.rest.exceptions.InvalidRequestException;
import com.moengage.core.internal.rest.exceptions.RequestException;
import com.moengage.core.internal.utils.MoEUtils;

import android.net.Uri;

import java.security.InvalidKeyException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RequestBuilder {

    public enum HttpMethod {
        GET,
        POST,
        PUT,
        DELETE
    }

    public Uri uri;
    public HttpMethod method;
    public Map<String, String> headers;
    public JSONObject body;
    public String contentType;
    public int timeout;
    public String encryptionKey;
    /**
     * Retry stays on unless it is turned off before build().
     */
    public boolean shouldRetry = true;

    public boolean encrypt;


    public RequestBuilder(Uri uri, HttpMethod method) {
        this.uri = uri;
        this.method = method;
        this.headers = new HashMap<String, String>();
        this.contentType = "application/json";
        this.timeout = 10;
    }

    public NetworkRequest build() throws RequestException, InvalidRequestException, InvalidKeyException {
        // A GET with any body, even an empty JSONObject, is rejected; other methods may carry a
        // body or none.
        if (method == HttpMethod.GET && body != null) {
            throw new InvalidRequestException("GET request cannot have a body.");
        }

        // The key is checked only when encrypt is set, so a missing key is accepted for
        // unencrypted requests.
        if (encrypt && MoEUtils.isNullOrEmpty(encryptionKey)) {
            throw new InvalidKeyException("Encryption key cannot be null.");
        }

        return new NetworkRequest(uri, method, headers, body, contentType, timeout, encryptionKey, encrypt, shouldRetry);
    }
}
