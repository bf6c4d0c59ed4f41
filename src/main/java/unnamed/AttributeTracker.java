/*
 * Sends user attributes and events into the SDK's shared pipelines. Attributes go onto the static
 * TaskQueue as AttributeRequest tasks, and only when MoEUtils reports the SDK ready. Events become
 * DataPoint values that are handed to the shared EventTracker. Both singletons are created on
 * first use with double-checked locking and then reused by every tracker.
 */
package unnamed;

import android.content.Context;

import com.moengage.core.internal.data.AttributeRequest;
import com.moengage.core.internal.executor.TaskQueue;
import com.moengage.core.internal.model.Attribute;
import com.moengage.core.internal.model.Event;
import com.moengage.core.internal.remoteconfig.AccountSettings;
import com.moengage.core.internal.repository.ApiHandler;
import com.moengage.core.internal.repository.EventTracker;
import com.moengage.core.internal.repository.EventTrackerHolder;
import com.moengage.core.internal.repository.LocalRepository;
import com.moengage.core.internal.repository.RemoteRepository;
import com.moengage.core.internal.utils.MoEUtils;
import kotlin.jvm.internal.Intrinsics;

public final class AttributeTracker {

    public int sequence;

    public final Context context;

    public AttributeTracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void trackAttribute(Attribute attribute) {
        Intrinsics.checkNotNullParameter(attribute, "attribute");

        // When the SDK is not ready for the current keys and config, the attribute is dropped:
        // nothing is queued and no error is raised.
        if (!MoEUtils.isSdkReady(context, AccountSettings.getSdkKeys(), SdkConfig.getConfig())) {
            return;
        } else {
            // The unlocked read skips the lock once a queue exists; the second read inside the
            // lock reuses a queue that another thread stored in the meantime.
            TaskQueue tracker = TaskQueue.instance;
            if (tracker == null) {
                synchronized (TaskQueue.class) {
                    tracker = TaskQueue.instance;
                    if (tracker == null) {
                        tracker = new TaskQueue();
                    }
                    TaskQueue.instance = tracker;
                }
            }
            tracker.enqueue(new AttributeRequest(context, attribute));
        }
    }

    public final void trackEvent(Event event) {
        Intrinsics.checkNotNullParameter(event, "event");

        long timestamp = event.time;
        String dataPoint = event.dataPoint;
        Intrinsics.checkNotNullExpressionValue(dataPoint, "event.dataPoint");

        // The id is always -1; only the event's time and data-point string carry over.
        DataPoint point = new DataPoint(-1L, timestamp, dataPoint);
        SdkConfig config = SdkConfig.getConfig();
        // Same double-checked creation as above. Because a stored tracker is reused, the context
        // and config given when it was first created stay in use for later calls.
        EventTracker tracker = EventTrackerHolder.instance;
        if (tracker == null) {
            synchronized (EventTrackerHolder.class) {
                tracker = EventTrackerHolder.instance;
                if (tracker == null) {
                    tracker = new EventTracker(new RemoteRepository(new ApiHandler()),
                            new LocalRepository(context, config), config);
                }
                EventTrackerHolder.instance = tracker;
            }
        }
        tracker.track(point);
    }
}
