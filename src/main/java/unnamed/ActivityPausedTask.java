/*
 * Handles an activity pause on the scheduler's worker thread. After checking the thread and
 * initialization, it logs the pause time and posts an InactivityTimer to the scheduler's handler
 * 2000 ms later. It cancels the pause handler's delayed task when pause handling is enabled, and
 * sets the stored paused flag unless SESSION_PAUSE_FLAG is enabled.
 */
package unnamed;

import java.util.Objects;

public final class ActivityPausedTask implements Runnable {
    public final TimedTaskScheduler tracker;
    public final long pausedTimeMillis;

    public ActivityPausedTask(final TimedTaskScheduler tracker, final long pausedTimeMillis) {
        super();
        this.tracker = tracker;
        this.pausedTimeMillis = pausedTimeMillis;
    }

    @Override
    public final void run() {
        final TimedTaskScheduler tracker = this.tracker;
        final long pausedTimeMillis = this.pausedTimeMillis;
        tracker.checkOnWorkerThread();
        tracker.checkInitialized();
        tracker.service.getLogger().verbose.log("Activity paused, time", pausedTimeMillis);
        ActivityDurationMonitor activityDurationMonitor = tracker.durationMonitor;
        Objects.requireNonNull((DefaultClock) activityDurationMonitor.tracker.service.clock);
        final long value = System.currentTimeMillis();
        // The timer is stored as the monitor's pendingTimer before it is posted, and carries both
        // the current wall-clock time and the reported pause time.
        InactivityTimer inactivityTimer = activityDurationMonitor.pendingTimer = new InactivityTimer(activityDurationMonitor, value, pausedTimeMillis);
        activityDurationMonitor.tracker.handler.postDelayed(inactivityTimer, 2000L);
        if (tracker.service.config.isPauseHandlingEnabled()) {
            tracker.pauseHandler.delayedTask.cancel();
        }
        final SessionController sessionController = tracker.sessionController;
        if (!sessionController.tracker.service.config.isEnabled(null, ConfigKeys.SESSION_PAUSE_FLAG)) {
            sessionController.tracker.service.getPreferences().pausedFlag.set(true);
        }
    }
}
