/*
 * Contract for sync state: an enabled flag, the last sync time, a token, the SDK config and a
 * session request.
 */
package unnamed;

import com.moengage.core.internal.model.BaseRequest;

public interface SyncState {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    void setLastSyncTime(long lastSyncTime);

    long getLastSyncTime();

    String getToken();

    SdkConfig getConfig();

    BaseRequest getSession();
}
