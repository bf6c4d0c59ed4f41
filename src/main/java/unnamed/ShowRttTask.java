/*
 * Background task that decides whether an event should show a device-triggered notification, then
 * shows it. It gets or builds the shared RttManager. It stops early if a trigger was shown
 * recently, the minimum delay since the last show has not passed, the event is not a trigger
 * event, no campaign matches, or the account or feature is off. Otherwise it evaluates the
 * campaign. A null result shows the offline notification; an allowed, displayable, valid result
 * replaces the campaign payload and shows it. Exceptions are caught and logged, and the task
 * returns its taskResult.
 */
package unnamed;

import android.content.Context;

import com.moengage.core.Logger;
import com.moengage.core.internal.executor.BaseTask;
import com.moengage.core.internal.executor.TaskResult;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.remoteconfig.AccountSettings;
import com.moengage.core.internal.utils.MoEUtils;
import com.moengage.rtt.internal.RttCache;
import com.moengage.rtt.internal.RttManager;
import com.moengage.rtt.internal.RttManagerHolder;
import com.moengage.rtt.internal.model.RttResult;
import com.moengage.rtt.internal.model.TriggerCampaign;
import com.moengage.rtt.internal.repository.RttApiManager;
import com.moengage.rtt.internal.repository.RttRemoteRepository;

import java.util.Set;

public final class ShowRttTask extends BaseTask {

    public final Event event;
    public final String tag = "RTT_1.2.00_ShowRttTask";

    public ShowRttTask(Context context, Event event) {
        super(context);
        this.event = event;
    }
    @Override
    public boolean isSynchronous() {
        return false;
    }

    @Override
    public String getTaskName() {
        return "RTT_SHOW_RTT";
    }

    @Override
    public TaskResult execute() {
        Logger.log(tag + " execute() : " + event);

        try {
            Context context = this.context;
            // Lazily creates the shared manager with double-checked locking.
            RttManager rttManager = RttManagerHolder.instance;
            if (rttManager == null) {
                synchronized (RttManagerHolder.class) {
                    rttManager = RttManagerHolder.instance;
                    // The second check inside the lock keeps two threads from each building a
                    // manager.
                    if (rttManager == null) {
                        rttManager = new RttManager(new RttRemoteRepository(new RttApiManager()),
                                new LocalTriggerRepository(context, SdkConfig.getConfig()), new RttCache(),
                                SdkConfig.getConfig());
                    }
                    RttManagerHolder.instance = rttManager;
                }
            }
            if (rttManager.localRepository.isRttShownRecently()) return this.taskResult;

            // Continues only when lastShowTime + minimumDelay is strictly earlier than now. A show
            // at 1000 ms with a 500 ms delay blocks until after 1500 ms.
            if (!(rttManager.localRepository.getLastShowTime() + rttManager.localRepository.getMinimumDelay()
                    < MoEUtils.currentMillis())) {
                Logger.log(tag + " execute() : device trigger was shown recently cannot show now.");
                return this.taskResult;
            }

            Logger.log(tag + " execute() : Rtt Events: " + rttManager.cache.triggerEvents);
            Set<String> triggerEvents = rttManager.cache.triggerEvents;
            // The event name must match an entry in the cached trigger set exactly.
            if (!triggerEvents.contains(event.name)) return this.taskResult;

            TriggerCampaign campaign = rttManager.findCampaign(event);
            if (campaign == null) return this.taskResult;

            Logger.log(tag + " execute() : Eligible campaign " + campaign);

            // All three flags must be true: the manager's account state plus the app and RTT
            // switches in the SDK keys.
            if (!rttManager.featureState().accountEnabled || !AccountSettings.getSdkKeys().isAppEnabled
                    || !AccountSettings.getSdkKeys().isRttEnabled) {
                Logger.log(tag + " execute() : Account or feature is disabled. Will not make API call.");
                return this.taskResult;
            }

            RttResult rttResult = rttManager.evaluateRtt(campaign, event);
            // A non-null result that fails any of the three checks shows nothing.
            if (rttResult == null) {
                new PushProcessor().processOfflineNotification(context, campaign);
            } else if (rttResult.isAllowed && rttResult.isDisplayable && MoEUtils.isValidRtt(rttResult.rttValue)) {
                campaign.payload = rttResult.rttValue;
                new PushProcessor().showNotification(context, campaign, false, 4);
            }

        }catch (Exception e) {
            // The exception is logged, not rethrown, so a failure returns the same taskResult as
            // an early exit.
            StringUtil.logExceptionBuilder(new StringBuilder(), tag, " execute() : ", e);
        }

        StringUtil.logDebugBuilder(new StringBuilder(), tag, " execute() : ");
        return this.taskResult;
    }
}
