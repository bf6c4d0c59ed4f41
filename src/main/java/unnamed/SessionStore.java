/*
 * Interface that gathers session, user, token, attribute, settings, sync and stored-record
 * operations for one store; it declares only signatures, so what each call does depends on the
 * implementing class.
 */
package unnamed;

import com.moengage.core.internal.model.Attribute;
import com.moengage.core.internal.model.BaseRequest;
import com.moengage.core.internal.model.DataRecord;
import com.moengage.core.internal.model.EventType;
import com.moengage.core.internal.model.KeyValueStore;
import com.moengage.core.internal.model.RecordStatus;
import com.moengage.core.internal.model.RequestOptions;
import com.moengage.core.internal.model.StoreSettings;
import com.moengage.core.internal.model.UserInfo;
import com.moengage.core.internal.model.analytics.UserSession;
import com.moengage.core.model.SdkStatus;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public interface SessionStore {

    /**
     * endSession, clear, reset, flush and commit all take no arguments and return nothing; their
     * effects are left to implementations.
     */
    void endSession();

    /**
     * The three JSON builders may throw JSONException, so callers must catch or declare it.
     */
    BaseRequest buildRequest() throws JSONException;

    JSONObject buildPayload(EventType eventType, StoreSettings settingsInfo, RequestOptions options) throws JSONException;

    JSONObject toJson() throws JSONException;

    int getSize();

    int getVersion();

    long getLastUpdate();

    long getCreatedAt();

    /**
     * setLastSync has no matching getter here, while setLastSyncTime pairs by name with
     * getLastSyncTime; the interface does not say how the two setters relate.
     */
    void setLastSync(long lastSync);

    UserSession getSession();

    void setSessionId(String sessionId);

    String getSessionId();

    void setUpdatedAt(long updatedAt);

    SdkStatus getStatus();

    void putString(String key, String val);

    EventType getEventType();

    void clear();

    void setName(String name);

    void setActive(boolean active);

    void setLevel(int level);

    void setTags(Set<String> tags);

    void setDebug(boolean debug);

    boolean isEnabled();

    boolean isRegistered();

    String getId();

    void setId(String id);

    KeyValueStore getStore();

    void setLastSyncTime(long timestamp);

    boolean isSyncEnabled();

    long getLastSyncTime();

    Set<String> getTags();

    /**
     * Inserts return a long and deletes an int; this interface does not fix what those numbers
     * mean.
     */
    long insertRecord(DataRecord record);

    int deleteRecord(DataRecord record);

    void saveDataPoints(List<DataPoint> datapoints);

    void setSession(UserSession session);

    boolean isOptedOut();

    int indexOf(DataRecord record);

    /**
     * Both list reads take an int limit.
     */
    List<DataRecord> getRecords(int limit);

    long insertDataPoint(DataPoint datapoint);

    List<DataPoint> getDataPoints(int limit);

    StoreSettings getSettings();

    void commit();

    void saveAttribute(Attribute attribute);

    void setOptIn(boolean optIn);

    long getCountFor(RecordStatus status);

    UserInfo getUserInfo(String language);

    String getAccessToken();

    void setAccessToken(String accessToken);

    void setRetryCount(int retryCount);

    void setLoggedIn(boolean isLoggedIn);

    void updateUserInfo(UserInfo userInfo);

    void flush();

    void setUserInfo(UserInfo userInfo);

    void reset();

    String getLanguage();

    String getRefreshToken();

    Attribute getAttribute(String userId);
}
