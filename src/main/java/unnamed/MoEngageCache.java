/*
 * Creates an API client for ApiDefinitions.CLIENT_API, passing null and a NoOpDefault to the base
 * constructor.
 */
package unnamed;

import android.content.Context;

public final class MoEngageCache extends ApiClient<Object> implements ApiClientInterface {

    public MoEngageCache(Context context) {
        super(context, ApiDefinitions.CLIENT_API, null, new NoOpDefault());
    }

}
