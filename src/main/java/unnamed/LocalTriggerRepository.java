/*
 * Keeps device-trigger campaigns in the DEVICE_TRIGGERS table, and keeps the sync time, show time,
 * minimum delay and DND window as longs in a preference store. The storage handler, preference
 * store and event tracker live in static fields of EventTrackerHolder. Each is built on first need
 * under a lock on that class and then reused by every call. One CampaignMapper turns cursor rows
 * into TriggerCampaign objects and turns campaigns back into ContentValues. Cursor queries log an
 * Exception and return an empty list, an empty set or null rather than throw. addOrUpdateCampaigns
 * reads all stored rows first to choose between bulk insert, update and insert.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.moengage.core.Logger;
import com.moengage.core.internal.model.BaseRequest;
import com.moengage.core.internal.model.FeatureStatus;
import com.moengage.core.internal.repository.ApiHandler;
import com.moengage.core.internal.repository.EventTracker;
import com.moengage.core.internal.repository.EventTrackerHolder;
import com.moengage.core.internal.repository.RemoteRepository;
import com.moengage.core.internal.rest.RestUtils;
import com.moengage.core.internal.storage.DbAdapter;
import com.moengage.core.internal.storage.PreferenceStore;
import com.moengage.core.internal.storage.QueryParams;
import com.moengage.core.internal.storage.StorageHandler;
import com.moengage.core.internal.storage.WhereClause;
import com.moengage.core.internal.utils.MoEUtils;
import com.moengage.rtt.internal.model.CampaignState;
import com.moengage.rtt.internal.model.DndTime;
import com.moengage.rtt.internal.model.TriggerCampaign;
import com.moengage.rtt.internal.repository.CampaignMapper;
import com.moengage.rtt.internal.repository.LocalRepository;
import com.moengage.rtt.internal.repository.RttEntity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocalTriggerRepository implements LocalRepository {
    /**
     * Shared StorageHandler taken from EventTrackerHolder.storage in the constructor. Queries,
     * inserts and whole-table deletes go through it, while the update and expiry-delete paths use
     * its adapter's writable database directly.
     */
    public final StorageHandler database;
    public final Context context;
    /**
     * Used in both directions: cursor rows to TriggerCampaign for reads, and TriggerCampaign to
     * ContentValues for inserts and full updates.
     */
    public final CampaignMapper campaignMapper = new CampaignMapper();
    /**
     * Prefixed to the method name in this class's own log messages.
     */
    public final String logTag = "RTT_1.2.00_LocalRepositoryImpl";
    /**
     * Passed with the context to every lazily built PreferenceStore and EventTracker. Only the
     * config of the first call that builds an instance takes effect, because later calls find the
     * static field set and reuse it.
     */
    public final SdkConfig sdkConfig;

    /**
     * Resolves the shared storage eagerly here, so every later method can use the database field
     * without a null check on it.
     */
    public LocalTriggerRepository(Context context, SdkConfig sdkConfig) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sdkConfig, "sdkConfig");
        this.context = context;
        this.sdkConfig = sdkConfig;
        Intrinsics.checkNotNullParameter(context, "context");
        // lazily creates the shared storage instance
        StorageHandler storage = EventTrackerHolder.storage;
        // Double-checked locking. The unlocked read avoids taking the lock once the instance
        // exists. The second read inside the lock stops two threads that both saw null from
        // building two StorageHandlers.
        if (storage == null) {
            synchronized (EventTrackerHolder.class) {
                storage = EventTrackerHolder.storage;
                if (storage == null) {
                    storage = new StorageHandler(context);
                }
                // Runs even when another thread had already set the field; the value written is
                // then the one just read, so nothing changes.
                EventTrackerHolder.storage = storage;
            }
        }
        this.database = storage;
    }

    /**
     * Asks the shared EventTracker for the feature status. On first use it builds the tracker from
     * a RemoteRepository over a new ApiHandler, a core LocalRepository and the config.
     */
    @Override
    public FeatureStatus getFeatureStatus() {
        Context appContext = this.context;
        SdkConfig config = this.sdkConfig;
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        EventTracker tracker = EventTrackerHolder.instance;
        if (tracker == null) {
            synchronized (EventTrackerHolder.class) {
                tracker = EventTrackerHolder.instance;
                if (tracker == null) {
                    // The fully qualified name is needed because the interface this class
                    // implements is also called LocalRepository; the core repository is a
                    // different type.
                    tracker = new EventTracker(new RemoteRepository(new ApiHandler()), new com.moengage.core.internal.repository.LocalRepository(appContext, config), config);
                }
                EventTrackerHolder.instance = tracker;
            }
        }
        return tracker.getFeatureStatus();
    }

    /**
     * Removes the sync and show timestamps from preferences, then deletes from DEVICE_TRIGGERS.
     * Afterwards getLastSyncTime and getLastShowTime fall back to their 0 defaults.
     */
    @Override
    public void clearData() {
        Context appContext = this.context;
        SdkConfig config = this.sdkConfig;
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        PreferenceStore preferences = EventTrackerHolder.preferences;
        if (preferences == null) {
            synchronized (EventTrackerHolder.class) {
                preferences = EventTrackerHolder.preferences;
                if (preferences == null) {
                    preferences = new PreferenceStore(appContext, config);
                }
                EventTrackerHolder.preferences = preferences;
            }
        }
        preferences.removeKey("dt_last_sync_time");
        preferences.removeKey("dt_last_show_time");
        preferences.removeKey("");
        preferences.removeKey("");
        // Passes a null where clause rather than filtering by status or campaign id.
        this.database.delete("DEVICE_TRIGGERS", null);
    }

    /**
     * Builds the base request from the context. Any Throwable, checked or not, reaches the caller
     * as the original object without this method declaring it.
     */
    @Override
    public BaseRequest getBaseRequest() {
        try {
            return RestUtils.getBaseRequest(this.context);
        } catch (Throwable thrown) {
            // sneakyThrow itself throws. The throw keyword here only tells the compiler that this
            // path does not return.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Reads the enabled flag from the SDK status of the shared EventTracker. If no earlier call
     * has built the tracker, it is built the same way as in getFeatureStatus.
     */
    @Override
    public boolean isSdkEnabled() {
        Context appContext = this.context;
        SdkConfig config = this.sdkConfig;
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        EventTracker tracker = EventTrackerHolder.instance;
        if (tracker == null) {
            synchronized (EventTrackerHolder.class) {
                tracker = EventTrackerHolder.instance;
                if (tracker == null) {
                    tracker = new EventTracker(new RemoteRepository(new ApiHandler()), new com.moengage.core.internal.repository.LocalRepository(appContext, config), config);
                }
                EventTrackerHolder.instance = tracker;
            }
        }
        return tracker.getSdkStatus().isEnabled;
    }

    /**
     * Returns the stored sync time, or 0 when none was stored or clearData removed it.
     */
    @Override
    public long getLastSyncTime() {
        Context appContext = this.context;
        SdkConfig config = this.sdkConfig;
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        PreferenceStore preferences = EventTrackerHolder.preferences;
        if (preferences == null) {
            synchronized (EventTrackerHolder.class) {
                preferences = EventTrackerHolder.preferences;
                if (preferences == null) {
                    preferences = new PreferenceStore(appContext, config);
                }
                EventTrackerHolder.preferences = preferences;
            }
        }
        return preferences.getLong("dt_last_sync_time", 0L);
    }

    /**
     * Returns the active campaigns for one event, highest priority first. Among equal priorities,
     * the most recently updated campaign comes first.
     */
    @Override
    public List<TriggerCampaign> getCampaignsForEvent(String eventName) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Cursor cursor = null;
        try {
            StorageHandler storage = this.database;
            String[] projection = RttEntity.PROJECTION;
            Intrinsics.checkNotNullExpressionValue(projection, "RttEntity.PROJECTION");
            // Event name and status are bound as selection arguments rather than built into the
            // SQL string, so any characters in the event name are taken literally.
            cursor = storage.query("DEVICE_TRIGGERS", new QueryParams(projection, new WhereClause("event_name = ? AND status = ?", new String[]{eventName, "active"}), null, null, "priority DESC, last_updated_time DESC", 0, 44));
            // A null cursor from the storage layer is reported as an empty list, not as null.
            if (cursor == null) {
                return CollectionsKt.emptyList();
            }
            List<TriggerCampaign> campaigns = this.campaignMapper.listFromCursor(cursor);
            if (cursor != null) {
                cursor.close();
            }
            return campaigns;
        } catch (Exception e) {
            Logger.error(this.logTag + " getCampaignsForEvent() : ", e);
            if (cursor != null) {
                cursor.close();
            }
            return CollectionsKt.emptyList();
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Overwrites the value read by getLastSyncTime, storing it exactly as passed in.
     */
    @Override
    public void storeLastSyncTime(long time) {
        Context appContext = this.context;
        SdkConfig config = this.sdkConfig;
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        PreferenceStore preferences = EventTrackerHolder.preferences;
        if (preferences == null) {
            synchronized (EventTrackerHolder.class) {
                preferences = EventTrackerHolder.preferences;
                if (preferences == null) {
                    preferences = new PreferenceStore(appContext, config);
                }
                EventTrackerHolder.preferences = preferences;
            }
        }
        preferences.putLong("dt_last_sync_time", time);
    }

    /**
     * Returns the active campaign with this id, or null. Null comes back when no active row
     * matches, when the cursor is null, or when the query fails. A row with this id but another
     * status is never returned.
     */
    @Override
    public TriggerCampaign getCampaignById(String campaignId) {
        Intrinsics.checkNotNullParameter(campaignId, "campaignId");
        Cursor cursor = null;
        try {
            StorageHandler storage = this.database;
            String[] projection = RttEntity.PROJECTION;
            Intrinsics.checkNotNullExpressionValue(projection, "RttEntity.PROJECTION");
            // If several active rows share the id, this ordering decides which one moveToFirst
            // lands on: highest priority, then latest update.
            cursor = storage.query("DEVICE_TRIGGERS", new QueryParams(projection, new WhereClause("campaign_id = ? AND status = ?", new String[]{campaignId, "active"}), null, null, "priority DESC, last_updated_time DESC", 0, 44));
            // moveToFirst returns false on an empty result, so fromCursor is only reached with the
            // cursor on a real row.
            if (cursor != null && cursor.moveToFirst()) {
                TriggerCampaign campaign = this.campaignMapper.fromCursor(cursor);
                if (cursor != null) {
                    cursor.close();
                }
                return campaign;
            } else if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // Logged only. Execution falls through to return null, so a failure looks the same to
            // the caller as a missing campaign.
            Logger.error(this.logTag + " getCampaignById() : ", e);
            if (cursor != null) {
                cursor.close();
            }
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        return null;
    }

    /**
     * Returns the stored last show time, or 0 when none was stored or clearData removed it.
     */
    @Override
    public long getLastShowTime() {
        Context appContext = this.context;
        SdkConfig config = this.sdkConfig;
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        PreferenceStore preferences = EventTrackerHolder.preferences;
        if (preferences == null) {
            synchronized (EventTrackerHolder.class) {
                preferences = EventTrackerHolder.preferences;
                if (preferences == null) {
                    preferences = new PreferenceStore(appContext, config);
                }
                EventTrackerHolder.preferences = preferences;
            }
        }
        return preferences.getLong("dt_last_show_time", 0L);
    }

    /**
     * Overwrites the value read by getLastShowTime.
     */
    @Override
    public void storeLastShowTime(long time) {
        Context appContext = this.context;
        SdkConfig config = this.sdkConfig;
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        PreferenceStore preferences = EventTrackerHolder.preferences;
        if (preferences == null) {
            synchronized (EventTrackerHolder.class) {
                preferences = EventTrackerHolder.preferences;
                if (preferences == null) {
                    preferences = new PreferenceStore(appContext, config);
                }
                EventTrackerHolder.preferences = preferences;
            }
        }
        preferences.putLong("dt_last_show_time", time);
    }

    /**
     * Merges incoming campaigns into the table. If the stored list is empty, including when
     * reading it failed, all campaigns are bulk-inserted in one call. Otherwise each campaign is
     * matched by campaignId against the stored list. A unique match updates that row and keeps its
     * row id and show state; anything else is inserted as a new row.
     */
    @Override
    public void addOrUpdateCampaigns(List<TriggerCampaign> campaigns) {
        Intrinsics.checkNotNullParameter(campaigns, "campaigns");
        try {
            // Read once before the loop. Rows inserted during the loop are not added to this list,
            // so two incoming campaigns with a new shared id both take the insert branch.
            List<TriggerCampaign> storedCampaigns = getStoredCampaigns();
            if (storedCampaigns.isEmpty()) {
                ArrayList<ContentValues> valuesList = new ArrayList<>(campaigns.size());
                for (TriggerCampaign campaign : campaigns) {
                    valuesList.add(this.campaignMapper.toContentValues(campaign));
                }
                this.database.bulkInsert("DEVICE_TRIGGERS", valuesList);
                return;
            }
            for (TriggerCampaign campaign : campaigns) {
                // a stored campaign counts as a match only if it is the single one with this id
                TriggerCampaign stored = null;
                boolean found = false;
                Iterator<TriggerCampaign> it = storedCampaigns.iterator();
                while (it.hasNext()) {
                    TriggerCampaign next = it.next();
                    if (Intrinsics.areEqual(next.campaignId, campaign.campaignId)) {
                        // A second match clears the result and stops the scan, so a duplicated id
                        // falls through to insert. For example, stored ids [A, A] with incoming A
                        // adds a third row with id A.
                        if (found) {
                            stored = null;
                            break;
                        }
                        found = true;
                        stored = next;
                    }
                }
                if (stored != null) {
                    // Copying the stored row id makes updateCampaign target the existing row.
                    // Copying the state keeps the show count and last show time from being reset
                    // by a refresh.
                    campaign.id = stored.id;
                    CampaignState state = stored.state;
                    // If the stored row had no state, this throws before any write for this
                    // campaign, and the catch at the end logs it.
                    Intrinsics.checkNotNullParameter(state, "<set-?>");
                    campaign.state = state;
                    // An incoming expiry of -1 is replaced by the stored one. For example, stored
                    // 5000 and incoming -1 gives 5000, while incoming 7000 stays 7000.
                    if (campaign.expiryTime == -1) {
                        campaign.expiryTime = stored.expiryTime;
                    }
                    // The row count returned by updateCampaign is ignored here, including the -1
                    // it returns on failure.
                    updateCampaign(campaign);
                } else {
                    Intrinsics.checkNotNullParameter(campaign, "triggerCampaign");
                    // Rows with zero or several matching stored ids are inserted with the
                    // campaign's own values and state.
                    this.database.insert("DEVICE_TRIGGERS", this.campaignMapper.toContentValues(campaign));
                }
            }
        } catch (Exception e) {
            // Any exception stops the merge at that campaign. Campaigns already written earlier in
            // the loop stay written.
            StringUtil.logExceptionBuilder(new StringBuilder(), this.logTag, " addOrUpdateCampaigns() : ", e);
        }
    }

    /**
     * Builds the DND window from two preference longs, each of which defaults to -1 when not
     * stored.
     */
    @Override
    public DndTime getDndTime() {
        Context appContext = this.context;
        SdkConfig config = this.sdkConfig;
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        PreferenceStore preferences = EventTrackerHolder.preferences;
        if (preferences == null) {
            synchronized (EventTrackerHolder.class) {
                preferences = EventTrackerHolder.preferences;
                if (preferences == null) {
                    preferences = new PreferenceStore(appContext, config);
                }
                EventTrackerHolder.preferences = preferences;
            }
        }
        long startTime = preferences.getLong("", -1L);
        Context appContext2 = this.context;
        SdkConfig config2 = this.sdkConfig;
        Intrinsics.checkNotNullParameter(appContext2, "context");
        Intrinsics.checkNotNullParameter(config2, "config");
        PreferenceStore preferences2 = EventTrackerHolder.preferences;
        if (preferences2 == null) {
            synchronized (EventTrackerHolder.class) {
                preferences2 = EventTrackerHolder.preferences;
                if (preferences2 == null) {
                    preferences2 = new PreferenceStore(appContext2, config2);
                }
                EventTrackerHolder.preferences = preferences2;
            }
        }
        long endTime = preferences2.getLong("", -1L);
        return new DndTime(startTime, endTime);
    }

    /**
     * Deletes rows whose expiry_time is strictly below the given time, or whose status is expired,
     * and returns the number deleted. It returns -1 if the database delete threw, and 0 if
     * anything before it failed.
     */
    @Override
    public int removeExpiredCampaigns(long time) {
        int deleted = 0;
        try {
            StorageHandler storage = this.database;
            // The time goes in as a string selection argument, in the same order as the two
            // placeholders.
            String[] args = {String.valueOf(time), "expired"};
            Intrinsics.checkNotNullParameter("DEVICE_TRIGGERS", "tableName");
            DbAdapter adapter = storage.adapter;
            if (adapter != null) {
                Intrinsics.checkNotNullParameter("DEVICE_TRIGGERS", "tableName");
                try {
                    // The database's own delete returns the number of rows removed, which becomes
                    // the method result.
                    deleted = adapter.dbHelper.getWritableDatabase().delete("DEVICE_TRIGGERS", "expiry_time < ? OR status = ?", args);
                } catch (Exception e) {
                    Logger.error(adapter.tag + " delete() : ", e);
                    // -1 marks a failed delete. It is logged, and the verbose line below still
                    // reports it as the count.
                    deleted = -1;
                }
                Logger.verbose(" " + this.logTag + " removeExpiredCampaigns(): Number of device triggers records deleted: " + deleted);
                return deleted;
            }
            throw null;
        } catch (Exception e2) {
            // Reached only before the delete ran, so the count returned is still the initial 0.
            StringUtil.logExceptionBuilder(new StringBuilder(), this.logTag, " removeExpiredCampaigns() : ", e2);
            return deleted;
        }
    }

    /**
     * Returns the stored minimum delay, or 0 when none was stored.
     */
    @Override
    public long getMinimumDelay() {
        Context appContext = this.context;
        SdkConfig config = this.sdkConfig;
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        PreferenceStore preferences = EventTrackerHolder.preferences;
        if (preferences == null) {
            synchronized (EventTrackerHolder.class) {
                preferences = EventTrackerHolder.preferences;
                if (preferences == null) {
                    preferences = new PreferenceStore(appContext, config);
                }
                EventTrackerHolder.preferences = preferences;
            }
        }
        return preferences.getLong("dt_minimum_delay", 0L);
    }

    /**
     * Collects the campaign_id of every active row, skipping null or empty ids. The LinkedHashSet
     * keeps first-seen order and drops repeats.
     */
    @Override
    public Set<String> getActiveCampaignIds() {
        Cursor cursor = null;
        // Created before the query so that every exit, including the failure path, returns a set
        // instead of null.
        LinkedHashSet<String> campaignIds = new LinkedHashSet<>();
        try {
            String[] projection = {"campaign_id"};
            String[] args = {"active"};
            StorageHandler storage = this.database;
            // Only campaign_id is projected, so column index 0 below is that id.
            cursor = storage.query("DEVICE_TRIGGERS", new QueryParams(projection, new WhereClause("status = ?", args), null, null, null, 0, 60));
            if (cursor != null) {
                // An empty result skips the loop and returns the empty set.
                if (cursor.getCount() != 0) {
                    // The cursor starts before the first row, so moveToNext visits every row, the
                    // first included.
                    while (cursor.moveToNext()) {
                        String string = cursor.getString(0);
                        if (!MoEUtils.isNullOrEmpty(string)) {
                            Intrinsics.checkNotNullExpressionValue(string, "");
                            campaignIds.add(string);
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    return campaignIds;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            return campaignIds;
        } catch (Exception e) {
            // A failure partway through returns the ids gathered so far, not an empty set.
            Logger.error(this.logTag + " getActiveCampaignIds() : ", e);
            if (cursor != null) {
                cursor.close();
            }
            return campaignIds;
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
    }

    /**
     * Writes the window's start and then its end time to preferences as longs.
     */
    @Override
    public void storeDndTime(DndTime dndTime) {
        Intrinsics.checkNotNullParameter(dndTime, "");
        Context appContext = this.context;
        SdkConfig config = this.sdkConfig;
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        PreferenceStore preferences = EventTrackerHolder.preferences;
        if (preferences == null) {
            synchronized (EventTrackerHolder.class) {
                preferences = EventTrackerHolder.preferences;
                if (preferences == null) {
                    preferences = new PreferenceStore(appContext, config);
                }
                EventTrackerHolder.preferences = preferences;
            }
        }
        preferences.putLong("", dndTime.startTime);
        preferences.putLong("", dndTime.endTime);
    }

    /**
     * Overwrites the value read by getMinimumDelay.
     */
    @Override
    public void storeMinimumDelay(long delay) {
        Context appContext = this.context;
        SdkConfig config = this.sdkConfig;
        Intrinsics.checkNotNullParameter(appContext, "context");
        Intrinsics.checkNotNullParameter(config, "config");
        PreferenceStore preferences = EventTrackerHolder.preferences;
        if (preferences == null) {
            synchronized (EventTrackerHolder.class) {
                preferences = EventTrackerHolder.preferences;
                if (preferences == null) {
                    preferences = new PreferenceStore(appContext, config);
                }
                EventTrackerHolder.preferences = preferences;
            }
        }
        preferences.putLong("dt_minimum_delay", delay);
    }

    /**
     * Reads every row whatever its status, unfiltered and unordered. Returns an empty list when
     * there are no rows, the cursor is null, or the query fails; addOrUpdateCampaigns treats all
     * three alike and bulk-inserts.
     */
    public final List<TriggerCampaign> getStoredCampaigns() {
        Cursor cursor = null;
        try {
            StorageHandler storage = this.database;
            String[] projection = RttEntity.PROJECTION;
            Intrinsics.checkNotNullExpressionValue(projection, "RttEntity.PROJECTION");
            cursor = storage.query("DEVICE_TRIGGERS", new QueryParams(projection, null, null, null, null, 0, 60));
            // Only a cursor with at least one row reaches the mapper.
            if (cursor != null && cursor.moveToFirst()) {
                List<TriggerCampaign> campaigns = this.campaignMapper.listFromCursor(cursor);
                if (cursor != null) {
                    cursor.close();
                }
                return campaigns;
            } else if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            Logger.error(this.logTag + " getStoredCampaigns() : ", e);
            if (cursor != null) {
                cursor.close();
            }
            return CollectionsKt.emptyList();
        } catch (Throwable th) {
            if (cursor != null) {
                cursor.close();
            }
            throw th;
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Writes every mapped column of the campaign through the adapter's writable database, with the
     * campaign's row id as the only selection argument. Returns the update's row count, or -1
     * after logging if it threw.
     */
    public final int updateCampaign(TriggerCampaign triggerCampaign) {
        Intrinsics.checkNotNullParameter(triggerCampaign, "triggerCampaign");
        StorageHandler storage = this.database;
        ContentValues values = this.campaignMapper.toContentValues(triggerCampaign);
        // The row id is converted to a string because selection arguments are strings.
        String[] args = {String.valueOf(triggerCampaign.id)};
        Intrinsics.checkNotNullParameter("DEVICE_TRIGGERS", "tableName");
        Intrinsics.checkNotNullParameter(values, "contentValue");
        DbAdapter adapter = storage.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNullParameter("DEVICE_TRIGGERS", "tableName");
            Intrinsics.checkNotNullParameter(values, "contentValue");
            try {
                return adapter.dbHelper.getWritableDatabase().update("DEVICE_TRIGGERS", values, "", args);
            } catch (Exception e) {
                // The failure is logged under the adapter's tag, not this repository's, and
                // reported as -1.
                StringUtil.logExceptionBuilder(new StringBuilder(), adapter.tag, " update() : ", e);
                return -1;
            }
        } else {
            throw null;
        }
    }

    /**
     * Writes only last_show_time and show_count from the campaign's state, with the same id
     * argument and -1 failure value as updateCampaign.
     */
    @Override
    public int updateCampaignState(TriggerCampaign campaign) {
        Intrinsics.checkNotNullParameter(campaign, "campaign");
        // A fresh ContentValues holding just these two columns, so status, expiry and the other
        // fields of the row are not written.
        ContentValues contentValues = new ContentValues();
        contentValues.put("last_show_time", Long.valueOf(campaign.state.lastShowTime));
        contentValues.put("show_count", Long.valueOf(campaign.state.showCount));
        StorageHandler storage = this.database;
        String[] args = {String.valueOf(campaign.id)};
        Intrinsics.checkNotNullParameter("DEVICE_TRIGGERS", "tableName");
        Intrinsics.checkNotNullParameter(contentValues, "contentValue");
        DbAdapter adapter = storage.adapter;
        if (adapter != null) {
            Intrinsics.checkNotNullParameter("DEVICE_TRIGGERS", "tableName");
            Intrinsics.checkNotNullParameter(contentValues, "contentValue");
            try {
                return adapter.dbHelper.getWritableDatabase().update("DEVICE_TRIGGERS", contentValues, "", args);
            } catch (Exception e) {
                StringUtil.logExceptionBuilder(new StringBuilder(), adapter.tag, " update() : ", e);
                return -1;
            }
        } else {
            throw null;
        }
    }

    /**
     * Returns the event names of all active campaigns. The HashSet drops repeats and keeps no
     * order.
     */
    @Override
    public Set<String> getTriggerEvents() {
        HashSet<String> events = new HashSet<>();
        Cursor cursor = null;
        try {
            StorageHandler storage = this.database;
            String[] projection = {"event_name"};
            String[] args = {"active"};
            cursor = storage.query("DEVICE_TRIGGERS", new QueryParams(projection, new WhereClause("status = ?", args), null, null, null, 0, 60));
            // The do-while reads the row moveToFirst positioned on before advancing, so each row
            // is read once.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    events.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // Returns what was collected before the failure. The finally block still closes the
            // cursor on this path.
            Logger.error(this.logTag + " getTriggerEvents() : ", e);
            return events;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return events;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the cast is not checked at run
        // time and the original Throwable is thrown unchanged.
        throw (T) thrown;
    }
}
