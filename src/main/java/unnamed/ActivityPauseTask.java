/*
 * Runs on the tracker's worker thread to record an activity pause. It checks the thread and
 * initialization, logs the pause time, and schedules a delayed pause task on the tracker's handler
 * through the pause handler. It also cancels the session timer when the host config enables it.
 */
package unnamed;

public final class ActivityPauseTask implements Runnable {
    public final ActivityTracker tracker;
    public final long pausedAt;

    public ActivityPauseTask(ActivityTracker tracker, long pausedAt) {
        this.tracker = tracker;
        this.pausedAt = pausedAt;
    }

    @Override
    public final void run() {
        ActivityTracker tracker = this.tracker;
        long pausedAt = this.pausedAt;
        // Both checks run before any state is touched, so a call from the wrong thread or before
        // setup fails early.
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        tracker.host.getLogger().verbose.log("Activity paused, time", Long.valueOf(pausedAt));
        PauseHandler pauseHandler = tracker.pauseHandler;
        long currentTimeMillis = System.currentTimeMillis();
        // The pause is handled after a two second delay so a quick resume can still cancel it
        DelayedPauseTask delayedPause = pauseHandler.pendingTask = new DelayedPauseTask(pauseHandler, currentTimeMillis, pausedAt);
        pauseHandler.tracker.handler.postDelayed(delayedPause, 2000L);
        if (tracker.host.config.isSessionTimerEnabled()) {
            tracker.sessionTracker.timer.cancel();
        }
    }
}
