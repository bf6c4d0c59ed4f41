package unnamed;

import android.content.Context;

public final class AttributeTracker {

    public int sequence;

    public final Context context;

    public AttributeTracker(Context context) {
        dp4.e(context, "context");
        this.context = context;
    }

    public final void trackAttribute(Attribute attribute) {
        dp4.e(attribute, "attribute");

        if (!CoroutineUtils.isSdkReady(context, AccountSettings.keys, SdkConfig.getConfig())) {
            return;
        } else {
            AttributeTrackerSingleton tracker = AttributeTrackerSingleton.instance;
            if (tracker == null) {
                synchronized (AttributeTrackerSingleton.class) {
                    tracker = AttributeTrackerSingleton.instance;
                    if (tracker == null) {
                        tracker = new AttributeTrackerSingleton(null);
                    }
                    AttributeTrackerSingleton.instance = tracker;
                }
            }
            tracker.enqueue(new AttributeRequest(context, attribute));
        }
    }

    public final void trackEvent(Event event) {
        dp4.e(event, "event");

        long timestamp = event.time;
        String dataPoint = event.dataPoint;
        dp4.d(dataPoint, "event.dataPoint");

        DataPoint point = new DataPoint(-1L, timestamp, dataPoint);
        SdkConfig config = SdkConfig.getConfig();
        EventTracker tracker = EventTrackerHolder.instance;
        if (tracker == null) {
            synchronized (EventTrackerHolder.class) {
                tracker = EventTrackerHolder.instance;
                if (tracker == null) {
                    tracker = new EventTracker(new RemoteEventRepository(new EventApiManager()),
                            new LocalEventRepository(context, config), config);
                }
                EventTrackerHolder.instance = tracker;
            }
        }
        tracker.track(point);
    }
}
