package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.moengage.core.Logger;

public class PushNotificationTask implements BackgroundTask {
    public final Context context;

    public final Bundle bundle;

    public PushNotificationTask(Context context, Bundle bundle) {
        this.context = context;
        this.bundle = bundle;
    }

    @Override
    public void execute3() {
        try {
            NotificationData pushPayload = new NotificationParser().parse(context, bundle);

            if (RttUtils.isEmptyString(pushPayload.campaignId)) {
                return;
            }

            if (pushPayload.isPersistent) {
                return;
            }

            InAppAssetStorage storageProvider = new InAppAssetStorage(context);

            if (storageProvider.contains(pushPayload.campaignId)) {
                storageProvider.remove(pushPayload.campaignId);
            }
        } catch (Exception e) {
            Logger.error("PushBase_5.3.00_MoEngageNotificationUtils execute() : ", e);
        }
    }
}
