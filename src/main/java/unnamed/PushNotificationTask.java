/*
 * Background task that parses a push Bundle and, for a non-persistent notification with a campaign
 * id, deletes the entry stored under that id in MoEFileManager.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.moengage.core.Logger;
import com.moengage.core.internal.executor.BackgroundTask;
import com.moengage.core.internal.storage.MoEFileManager;
import com.moengage.core.internal.utils.MoEUtils;
import com.moengage.pushbase.internal.NotificationParser;

public class PushNotificationTask implements BackgroundTask {
    public final Context context;

    public final Bundle bundle;

    public PushNotificationTask(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public void execute() {
        try {
            NotificationData pushPayload = new NotificationParser().parse(context, bundle);

            // Nothing is removed without a campaign id, and persistent notifications keep their
            // stored entry.
            if (MoEUtils.isEmptyString(pushPayload.campaignId)) {
                return;
            }

            if (pushPayload.isPersistent) {
                return;
            }

            MoEFileManager storageProvider = new MoEFileManager(context);

            if (storageProvider.contains(pushPayload.campaignId)) {
                storageProvider.remove(pushPayload.campaignId);
            }
        } catch (Exception e) {
            Logger.error("PushBase_5.3.00_MoEngageNotificationUtils execute() : ", e);
        }
    }
}
