/*
 * Holds SDK settings in one process-wide instance, which getConfig creates on first use. Callers
 * such as the analytics helper read that instance, and its public fields are changed in place. The
 * constructor fills defaults for the region, card, push, log, tracking opt-out, rtt, in-app, data
 * sync and geofence settings, and toString prints a multi-line summary.
 */
package unnamed;

import com.moengage.core.config.CardConfig;
import com.moengage.core.config.DataSyncConfig;
import com.moengage.core.config.EncryptionConfig;
import com.moengage.core.config.GeofenceConfig;
import com.moengage.core.config.InAppConfig;
import com.moengage.core.config.PushConfig;
import com.moengage.core.config.RttConfig;
import com.moengage.core.config.TrackingOptOutConfig;
import com.moengage.core.model.IntegrationPartner;

import kotlin.collections.EmptySet;

/**
 * <p>
 * Wrapper class for all the sdk configurations that can be set.
 * </p>
 */
public class SdkConfig {

    /**
     * This is a process-wide instance, created on first use by getConfig.
     */
    public static volatile SdkConfig instance = null;
    public DataCenter dataRegion;
    public String appId;
    public CardConfig cardConfig;
    public PushConfig pushConfig;
    public EncryptionConfig encryptionConfig;
    public LogSettings logConfig;
    public TrackingOptOutConfig trackingOptOut;
    public RttConfig rttConfig;
    public InAppConfig inAppConfig;
    public DataSyncConfig dataSyncConfig;
    /**
     * The constructor does not set this, so it starts false; encryptionConfig and
     * integrationPartner likewise start null.
     */
    public boolean isEncryptionEnabled;
    public GeofenceConfig geofenceConfig;
    public IntegrationPartner integrationPartner;

    /**
     * Default initialization for all config settings.
     */
    public SdkConfig() {
        dataRegion = DataCenter.DATA_CENTER_1;
        // No app id by default; it stays null until a caller sets it.
        appId = null;
        cardConfig = new CardConfig(-1, -1, "MMM dd, hh:mm a", true);
        pushConfig = new PushConfig();
        logConfig = new LogSettings();
        trackingOptOut = new TrackingOptOutConfig();
        rttConfig = new RttConfig(true);
        // The in-app config is built with the empty set from kotlin.collections.
        inAppConfig = new InAppConfig(true, EmptySet.INSTANCE, true);
        dataSyncConfig = new DataSyncConfig();
        geofenceConfig = new GeofenceConfig();
    }

    /**
     * Double-checked creation: the volatile field lets the unlocked first read skip the lock once
     * the instance exists, and the second read inside the lock stops two threads from each
     * creating one.
     */
    public static SdkConfig getConfig() {
        if (instance == null) {
            synchronized (SdkConfig.class) {
                if (instance == null) {
                    instance = new SdkConfig();
                }
            }
        }

        return instance;
    }

    @Override
    public String toString() {
        return "{\n"
                + "appId: " + appId + '\n'
                + "dataRegion: " + dataRegion + ",\n"
                + "cardConfig: " + cardConfig + ",\n"
                + "pushConfig: " + pushConfig + ",\n"
                + "isEncryptionEnabled: " + false + ",\n"
                + "log: " + logConfig + ",\n"
                + "trackingOptOut : " + trackingOptOut + '\n'
                + "rtt: " + rttConfig + '\n'
                + "inApp :" + inAppConfig + '\n'
                + "dataSync: " + dataSyncConfig + '\n'
                + "geofence: " + geofenceConfig + '\n'
                + "integrationPartner: " + null + '\n'
                + '}';
    }
}
