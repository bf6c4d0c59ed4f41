package unnamed;

import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contract for session, record, data point, token and sync state. Only buildRequest, buildPayload
 * and toJson may throw JSONException, so implementations of the other methods must handle JSON
 * errors inside themselves.
 */
public interface SessionStore {

    void endSession();

    SessionData buildRequest() throws JSONException;

    JSONObject buildPayload(EventType eventType, StoreSettings settingsInfo, RequestOptions options) throws JSONException;

    JSONObject toJson() throws JSONException;

    int getSize();

    int getVersion();

    long getLastUpdate();

    long getCreatedAt();

    void setLastSync(long lastSync);

    Session getSession();

    void setSessionId(String sessionId);

    String getSessionId();

    void setUpdatedAt(long updatedAt);

    StoreStatus getStatus();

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

    long insertRecord(DataRecord record);

    int deleteRecord(DataRecord record);

    void saveDataPoints(List<DataPoint> datapoints);

    void setSession(Session session);

    boolean isOptedOut();

    int indexOf(DataRecord record);

    List<DataRecord> getRecords(int limit);

    long insertDataPoint(DataPoint datapoint);

    List<DataPoint> getDataPoints(int limit);

    StoreSettings getSettings();

    void commit();

    void saveAttribute(StoredAttribute attribute);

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

    StoredAttribute getAttribute(String userId);
}
