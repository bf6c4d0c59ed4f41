/*
 * Re-shows a pending in-app campaign after a configuration change. It gets the shared InAppState,
 * creating it under a lock if it is absent, and does nothing unless a payload is waiting. If the
 * current orientation is not supported, the payload is dropped and flagged. Otherwise the view is
 * rebuilt for the activity's current screen size and is shown only if this activity is the one the
 * controller expects. In every other case the showing flag and the payload are cleared, and any
 * exception is logged instead of thrown.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.moengage.core.internal.logger.LogUtil;
import com.moengage.inapp.internal.DisplayUtils;
import com.moengage.inapp.internal.InAppController;
import com.moengage.inapp.internal.InAppState;
import com.moengage.inapp.internal.OrientationUtils;
import com.moengage.inapp.internal.model.CampaignPayload;
import com.moengage.inapp.internal.model.ScreenSize;

public final class InAppConfigChangeRunnable implements Runnable {
    public final Activity activity;

    @Override
    public final void run() {
        // lazily create the shared state
        InAppState state = InAppState.INSTANCE;
        // Double-checked creation: the null check is repeated inside the lock so that two threads
        // cannot each create a separate state.
        if (state == null) {
            synchronized (InAppState.class) {
                state = InAppState.INSTANCE;
                if (state == null) {
                    state = new InAppState();
                }
                InAppState.INSTANCE = state;
            }
        }
        Activity activity = this.activity;
        LogUtil.verbose(state.tag + " showInAppOnConfigurationChange() : will try showing in-app campaign: " + state.payload);
        try {
            CampaignPayload payload = state.payload;
            if (payload != null) {
                InAppController controller = InAppController.getInstance();
                CampaignPayload currentPayload = state.payload;
                String campaignId = currentPayload != null ? currentPayload.getCampaignId() : null;
                LogUtil.verbose("InApp_5.2.0_InAppController removeAutoDismissRunnable() : campaignId: " + campaignId);
                // Cancels any pending auto-dismiss first, so an old timer cannot dismiss the view
                // rebuilt below.
                controller.handler.removeCallbacks(controller.autoDismissRunnable);
                if (!OrientationUtils.isSupported(state.currentOrientation, payload.getOrientations())) {
                    LogUtil.warn(state.tag + " showInAppOnConfigurationChange() : " + payload.getCampaignId() + " is not supported in current.");
                    InAppController.getInstance().isShowing = false;
                    // notSupportedInCurrent records that the campaign was dropped for orientation,
                    // separate from the plain clear further down.
                    state.payload = null;
                    state.notSupportedInCurrent = true;
                } else {
                    View view = InAppController.getInstance().buildInApp(payload,
                            new ScreenSize(DisplayUtils.getWidth(activity), DisplayUtils.getHeight(activity)));
                    if (view != null) {
                        String name = activity.getClass().getName();
                        InAppController currentController = InAppController.getInstance();
                        // The view is shown only if this activity's class name equals the one the
                        // controller reports; for example, a different activity falls through to
                        // the clearing below.
                        if (name.equals(currentController.f())) {
                            InAppController.getInstance().a(activity, view, state.payload, true);
                            // The early return keeps the payload and the showing flag set once the
                            // view is attached.
                            return;
                        }
                    }
                    // This is reached when the build returned null or the activity did not match,
                    // so the campaign is treated as no longer shown.
                    InAppController.getInstance().isShowing = false;
                    state.payload = null;
                }
            }
        } catch (Exception e) {
            LogUtil.logError(new StringBuilder(), state.tag, " showInAppOnConfigurationChange() : ", e);
        }
    }

    public InAppConfigChangeRunnable(Activity activity) {
        this.activity = activity;
    }
}
