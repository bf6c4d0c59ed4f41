package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilderFactory extends ApiDefinition.ClientBuilder {
    @Override
    public final ApiDefinition.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, GmsApiClient.ConnectionCallbacks callbacks, GmsApiClient.ConnectionFailedListener failedListener) {
        // This builder never builds a client; every call throws NoSuchMethodError.
        throw new NoSuchMethodError();
    }
}
