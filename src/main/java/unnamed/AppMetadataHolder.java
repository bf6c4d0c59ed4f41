/*
 * Holds one app package's metadata record in memory and tracks, in a single dirty flag, whether
 * any value has changed since it was loaded or last stored. Each method first calls the
 * scheduler's worker-thread check, so reads and writes are expected on that thread. Setters
 * compare the old and new value and OR the result into dirty, so the flag only ever turns on here,
 * and nothing in this class clears it. Three string setters fold empty input to null, and the
 * sequence index is kept non-negative and wraps to zero past the int range.
 */
package unnamed;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadataHolder {
    /**
     * Supplies the scheduler used for every thread check and the logger used for the index
     * overflow warning.
     */
    public final AppContext analytics;
    /**
     * Fixed at construction and checked to be non-empty; it is also the value passed to the
     * overflow warning.
     */
    public final String packageName;
    /**
     * Turns true when a setter stores a value that differs from the old one, and on every
     * incrementSequenceIndex call. Each setter ORs into it, so a later setter that stores an equal
     * value leaves it true.
     */
    public boolean dirty;
    public String appName;
    public String gmpAppIdValue;
    public String firebaseInstanceId;
    public String appInstanceId;
    public String appVersion;
    public String googleAppId;
    public long ttlSeconds;
    public long sessionCounter;
    public long installTime;
    public long lastAdTime;
    public long lastDeleteTime;
    public long lastLogTime;
    public long lastEventTime;
    /**
     * The methods here keep it between 0 and 2147483647: the increment wraps past that bound and
     * the setter rejects negatives.
     */
    public long sequenceIndex;
    public long lastSyncIndex;
    public long firstOpenCount;
    public long dailyCount;
    public String installerPackage;
    public boolean measurementEnabled;
    public boolean active;
    public long nonceTime;
    public String referrer;
    public long createdTime;
    public long updatedTime;
    public long lastCampaignTime;
    public String pendingCode;
    public long firstUseTime;
    public Boolean adStorageConsent;
    /**
     * Holds the copy that setEventNames makes, not the caller's list.
     */
    public List<String> eventNames;

    /**
     * Both arguments are checked before anything is stored, so a null context or a null or empty
     * package name fails with no field set; the thread check runs last, after both fields are
     * assigned.
     */
    public AppMetadataHolder(AppContext analytics, String packageName) {
        Preconditions.checkNotNull(analytics);
        Preconditions.checkNotEmpty(packageName);
        this.analytics = analytics;
        this.packageName = packageName;
        analytics.getScheduler().checkOnWorkerThread();
    }

    public final boolean isMeasurementEnabled() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.measurementEnabled;
    }

    public final long getTtlSeconds() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.ttlSeconds;
    }

    public final long getSessionCounter() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.sessionCounter;
    }

    public final long getInstallTime() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.installTime;
    }

    public final long getLastAdTime() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.lastAdTime;
    }

    public final long getLastDeleteTime() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.lastDeleteTime;
    }

    public final long getLastLogTime() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.lastLogTime;
    }

    public final long getLastEventTime() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.lastEventTime;
    }

    public final long getSequenceIndex() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.sequenceIndex;
    }

    public final long getLastSyncIndex() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.lastSyncIndex;
    }

    public final String getAppName() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.appName;
    }

    /**
     * Reads the pending code and clears it in one step, so a second call returns null. Clearing
     * goes through setPendingCode, which marks the record dirty only when the code was non-null.
     */
    public final String consumePendingCode() {
        analytics.getScheduler().checkOnWorkerThread();
        String code = pendingCode;
        setPendingCode(null);
        return code;
    }

    public final String getPackageName() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.packageName;
    }

    public final String getGmpAppIdValue() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.gmpAppIdValue;
    }

    public final String getFirebaseInstanceId() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.firebaseInstanceId;
    }

    public final String getAppInstanceId() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.appInstanceId;
    }

    public final String getInstallerPackage() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.installerPackage;
    }

    public final String getAppVersion() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.appVersion;
    }

    public final String getGoogleAppId() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.googleAppId;
    }

    /**
     * Returns the stored list itself, so edits by the caller change the record without marking it
     * dirty.
     */
    public final List<String> getEventNames() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.eventNames;
    }

    /**
     * Adds one and wraps to zero when the result would pass the int maximum. From 2147483647 the
     * next value is 2147483648, which is over the bound, so a warning is logged and the index
     * becomes 0. Dirty is set without a comparison because the new value always differs from the
     * old one.
     */
    public final void incrementSequenceIndex() {
        analytics.getScheduler().checkOnWorkerThread();
        long nextIndex = this.sequenceIndex + 1L;
        if (nextIndex > 2147483647L) {
            // The package name is passed through safeAppId before it is logged.
            this.analytics.getLogger().warn.log("Bundle index overflow. appId", AnalyticsLogger.safeAppId(packageName));
            nextIndex = 0L;
        }

        this.dirty = true;
        this.sequenceIndex = nextIndex;
    }

    /**
     * Empty and null input are treated alike: "" is stored as null, so setting "" when the name is
     * already null leaves dirty as it was.
     */
    public final void setAppName(String value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean isEmpty = TextUtils.isEmpty(value);
        String normalized = null;
        if (true != isEmpty) {
            normalized = value;
        }

        boolean wasDirty = this.dirty;
        // The change test uses the folded value, not the raw argument.
        boolean changed = !ObjectUtils.areEqual(appName, normalized);
        this.dirty = wasDirty | changed;
        this.appName = normalized;
    }

    /**
     * Written with an explicit flag, but the rule matches the other setters: dirty ends true if it
     * already was or if the value differs. Example: with active false and dirty false,
     * setActive(false) keeps dirty false, while setActive(true) sets it true.
     */
    public final void setActive(boolean value) {
        this.analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean nowDirty = true;
        boolean changed;
        if (this.active != value) {
            changed = true;
        } else {
            changed = false;
        }

        if (!(wasDirty | changed)) {
            nowDirty = false;
        }

        this.dirty = nowDirty;
        this.active = value;
    }

    public final void setNonceTime(long value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        long current = this.nonceTime;
        boolean changed;
        if (current != value) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = wasDirty | changed;
        this.nonceTime = value;
    }

    /**
     * No empty-to-null folding happens here; the value is compared and stored as given.
     */
    public final void setGmpAppIdValue(String value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        String current = gmpAppIdValue;
        boolean changed = !ObjectUtils.areEqual(current, value);
        this.dirty = wasDirty | changed;
        this.gmpAppIdValue = value;
    }

    public final void setFirebaseInstanceId(String value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        String current = this.firebaseInstanceId;

        boolean changed = !ObjectUtils.areEqual(current, value);
        this.dirty = wasDirty | changed;
        this.firebaseInstanceId = value;
    }

    public final void setAppInstanceId(String value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        String current = appInstanceId;

        boolean changed = !ObjectUtils.areEqual(current, value);
        this.dirty = wasDirty | changed;
        this.appInstanceId = value;
    }

    /**
     * The long setters compare with !=, so any numeric difference marks the record dirty,
     * including a move back to an earlier time.
     */
    public final void setTtlSeconds(long value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        long current = this.ttlSeconds;
        boolean changed;
        if (current != value) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = wasDirty | changed;
        this.ttlSeconds = value;
    }

    public final void setSessionCounter(long value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        long current = this.sessionCounter;
        boolean changed;
        if (current != value) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = wasDirty | changed;
        this.sessionCounter = value;
    }

    public final void setInstallTime(long value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        long current = this.installTime;
        boolean changed;
        if (current != value) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = wasDirty | changed;
        this.installTime = value;
    }

    public final void setLastAdTime(long value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        long current = this.lastAdTime;
        boolean changed;
        if (current != value) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = wasDirty | changed;
        this.lastAdTime = value;
    }

    public final void setLastDeleteTime(long value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        long current = this.lastDeleteTime;
        boolean changed;
        if (current != value) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = wasDirty | changed;
        this.lastDeleteTime = value;
    }

    public final void setInstallerPackage(String value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        String current = installerPackage;

        boolean changed = !ObjectUtils.areEqual(current, value);
        this.dirty = wasDirty | changed;
        this.installerPackage = value;
    }

    /**
     * Folds empty input to null before comparing, like setAppName.
     */
    public final void setAppVersion(String value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean isEmpty = TextUtils.isEmpty(value);
        String normalized = null;
        if (true != isEmpty) {
            normalized = value;
        }

        boolean wasDirty = this.dirty;
        boolean changed = !ObjectUtils.areEqual(this.appVersion, normalized);
        this.dirty = wasDirty | changed;
        this.appVersion = normalized;
    }

    /**
     * Folds empty input to null before comparing, like setAppName.
     */
    public final void setGoogleAppId(String value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean isEmpty = TextUtils.isEmpty(value);
        String normalized = null;
        if (true != isEmpty) {
            normalized = value;
        }

        boolean wasDirty = this.dirty;
        boolean changed = !ObjectUtils.areEqual(this.googleAppId, normalized);
        this.dirty = wasDirty | changed;
        this.googleAppId = normalized;
    }

    public final void setLastLogTime(long value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        long current = this.lastLogTime;
        boolean changed;
        if (current != value) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = wasDirty | changed;
        this.lastLogTime = value;
    }

    public final long getNonceTime() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.nonceTime;
    }

    /**
     * consumePendingCode calls this with null to clear the code.
     */
    public final void setPendingCode(String value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        String current = pendingCode;

        boolean changed = !ObjectUtils.areEqual(current, value);
        this.dirty = wasDirty | changed;
        this.pendingCode = value;
    }

    public final void setLastEventTime(long value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        long current = this.lastEventTime;
        boolean changed;
        if (current != value) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = wasDirty | changed;
        this.lastEventTime = value;
    }

    /**
     * A negative value fails the argument check before the thread check runs, and nothing is
     * stored. Zero and positive values follow the usual compare-and-OR rule, so setting 0 after a
     * wrap to 0 leaves dirty unchanged.
     */
    public final void setSequenceIndex(long value) {
        boolean nonNegative;
        if (value >= 0) {
            nonNegative = true;
        } else {
            nonNegative = false;
        }

        Preconditions.checkArgument(nonNegative);
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean nowDirty = true;
        long current = this.sequenceIndex;
        boolean changed;
        if (current != value) {
            changed = true;
        } else {
            changed = false;
        }

        if (!(wasDirty | changed)) {
            nowDirty = false;
        }

        this.dirty = nowDirty;
        this.sequenceIndex = value;
    }

    public final void setLastSyncIndex(long value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        long current = this.lastSyncIndex;
        boolean changed;
        if (current != value) {
            changed = true;
        } else {
            changed = false;
        }

        this.dirty = wasDirty | changed;
        this.lastSyncIndex = value;
    }

    public final void setMeasurementEnabled(boolean value) {
        this.analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        boolean nowDirty = true;
        boolean changed;
        if (this.measurementEnabled != value) {
            changed = true;
        } else {
            changed = false;
        }

        if (!(wasDirty | changed)) {
            nowDirty = false;
        }

        this.dirty = nowDirty;
        this.measurementEnabled = value;
    }
    public final void setReferrer(String value) {
        analytics.getScheduler().checkOnWorkerThread();
        boolean wasDirty = this.dirty;
        String current = referrer;

        boolean changed = !ObjectUtils.areEqual(current, value);
        this.dirty = wasDirty | changed;
        this.referrer = value;
    }

    /**
     * Returns early when both lists are null or the stored list equals the new one element by
     * element, leaving dirty untouched. Otherwise it marks dirty and stores a fresh ArrayList
     * copy, so later changes to the caller's list do not reach the record. Passing null while a
     * list is stored clears it. Example: with [a, b] stored, a new [a, b] returns early, while [b,
     * a] differs in order and replaces it.
     */
    public final void setEventNames(List<String> names) {
        analytics.getScheduler().checkOnWorkerThread();
        List<String> current = this.eventNames;
        if (current == null && names == null || current != null && current.equals(names)) {
            return;
        }

        dirty = true;
        this.eventNames = names != null ? new ArrayList<>(names) : null;
    }

    public final boolean isActive() {
        analytics.getScheduler().checkOnWorkerThread();
        return this.active;
    }
}
