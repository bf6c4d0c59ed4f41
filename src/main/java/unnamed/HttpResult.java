/*
 * Outcome of an HTTP request: status code, body, optional response metadata and a retry flag.
 */
package unnamed;

import com.moengage.core.internal.rest.ResponseMetadata;

public final class HttpResult {
    public final String responseBody;

    public final int statusCode;

    public final ResponseMetadata metadata;

    public final boolean retryable;

    public final boolean isSuccess;

    public HttpResult(int statusCode, String responseBody, ResponseMetadata metadata, boolean retryable) {
        this.statusCode = statusCode;
        this.responseBody = responseBody;
        this.metadata = metadata;
        this.retryable = retryable;
        // Only status 200 counts as success; 201 or 204, for example, leave isSuccess false.
        this.isSuccess = statusCode == 200;
    }

    public HttpResult(int statusCode, String responseBody) {
        // Short form with no metadata and not retryable.
        this(statusCode, responseBody, null, false);
    }
}
