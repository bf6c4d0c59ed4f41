package unnamed;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.backends.BackendRequest;
import com.google.android.datatransport.runtime.backends.BackendResponse;

/**
 * Contract that maps one EventInternal to another and turns a BackendRequest into a
 * BackendResponse.
 */
public interface Transformer2 {
    EventInternal transformRequest(EventInternal request);

    /**
     * The parameter is the request, even though it is named response.
     */
    BackendResponse transformResponse(BackendRequest response);
}
