/*
 * Owns three timer helpers, each created with this scheduler, and a main-looper Handler that
 * ensureHandler builds once, on its first call from the worker thread; performInit reports false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class TimedTaskScheduler extends InitializableBase {
    public Handler handler;
    public final SessionController flushTask = new SessionController(this);
    public final RetryTimer retryTask = new RetryTimer(this);
    public final CleanupTimer cleanupTask = new CleanupTimer(this);

    public TimedTaskScheduler(TaskHost task) {
        super(task);
    }

    @Override
    public final boolean performInit() {
        return false;
    }

    public final void ensureHandler() {
        checkOnWorkerThread();
        if (handler == null) {
            handler = new MainThreadHandler(Looper.getMainLooper());
        }
    }

}
