/*
 * Turns a registration reply bundle into a token for a Task continuation. It returns
 * registration_id, or unregistered when that is absent. Otherwise it throws an IOException:
 * INSTANCE_ID_RESET for an RST error, the error text for any other error, and
 * SERVICE_NOT_AVAILABLE for a null bundle or a bundle with none of these keys.
 */
package unnamed;

import android.os.Bundle;

import java.io.IOException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.GmsRpc;

public final class TokenFetcher implements Continuation<Bundle, String> {

    public final GmsRpc instanceId;

    public TokenFetcher(GmsRpc instanceId) {
        this.instanceId = instanceId;
    }

    @Override
    public String then(Task<Bundle> task) throws Exception {
        // When the task failed with an IOException, getResult rethrows it.
        Bundle bundle = (Bundle) task.getResult(IOException.class);
        if (bundle == null) {
            throw new IOException("SERVICE_NOT_AVAILABLE");
        }
        String token = bundle.getString("registration_id");
        if (token == null) {
            token = bundle.getString("unregistered");
            if (token == null) {
                String error = bundle.getString("error");
                if ("RST".equals(error)) {
                    throw new IOException("INSTANCE_ID_RESET");
                }
                if (error != null) {
                    throw new IOException(error);
                }
                String.valueOf(bundle).length();
                new Throwable();
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
        }
        return token;
    }
}
