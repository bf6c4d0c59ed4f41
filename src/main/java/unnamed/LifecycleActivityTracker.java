/*
 * Singleton lifecycle owner that turns counts of started and resumed activities into events on its
 * own registry. activityStarted and activityResumed raise the counts and emit ON_START or
 * ON_RESUME only on the first call while stopped or paused. stopRunnable, when run, emits ON_PAUSE
 * once nothing is resumed, and ON_STOP once nothing is started and the tracker is paused.
 */
package unnamed;

import android.os.Handler;

public class LifecycleActivityTracker implements LifecycleOwner {
    public static final LifecycleActivityTracker instance = new LifecycleActivityTracker();
    public Handler handler;
    public ReportFragment.ActivityInitializationListener callbackListener;
    public final LifecycleRegistry lifecycleRegistry;

    public int startCount = 0;
    public int resumeCount = 0;
    /**
     * Both flags start true, so the first start and the first resume each produce an event.
     */
    public boolean paused = true;
    public boolean stopped = true;

    public Runnable stopRunnable = new Runnable() {
        @Override
        public void run() {
            LifecycleActivityTracker tracker = LifecycleActivityTracker.this;

            int rcount = tracker.resumeCount;
            if (rcount == 0) {
                tracker.paused = true;
                tracker.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            LifecycleActivityTracker tracker2 = LifecycleActivityTracker.this;
            int scount = tracker2.startCount;
            if (scount == 0) {
                // ON_STOP also needs paused to be set, so a stop is never reported while the
                // tracker still counts as resumed.
                boolean stopped = tracker2.paused;
                if (stopped) {
                    tracker2.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    tracker2.stopped = true;
                }
            }
        }
    };

    public LifecycleActivityTracker() {
        this.lifecycleRegistry = new LifecycleRegistry(this);
        this.callbackListener = new ReportFragment.ActivityInitializationListener() {
        };
    }


    public void activityResumed() {
        int cnt = ++this.resumeCount;
        if (cnt == 1) {
            if (this.paused) {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                this.paused = false;
            } else {
                // A first resume while not paused cancels a scheduled stopRunnable instead;
                // handler must be set before this path runs, since nothing here assigns it.
                this.handler.removeCallbacks(this.stopRunnable);
            }
        }
    }

    public void activityStarted() {
        int cnt = ++this.startCount;
        if (cnt == 1) {
            if (this.stopped) {
                this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
                this.stopped = false;
            }
        }
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }
}
