/*
 * Base class for work that runs once after a delay on the main thread. schedule first cancels any
 * pending run, then records the start time and posts the runnable to a Handler on the main looper.
 * cancel clears that time and removes the runnable. Every subclass shares one static Handler,
 * created lazily.
 */
package unnamed;

import android.os.Handler;

import java.util.Objects;

public abstract class DelayedTask {
    public final AppComponents components;
    public final Runnable runnable;
    public volatile long scheduledAt;
    public static volatile Handler handler;

    public DelayedTask(AppComponents components) {
        Objects.requireNonNull(components, "null reference");
        this.components = components;
        // Built once so that cancel removes the same Runnable object that schedule posted.
        this.runnable = new DelayedTaskRunner(this, components);
    }

    public abstract void run();

    public final void schedule(long delay) {
        this.cancel();

        // A negative delay only cancels; nothing is posted.
        if (delay >= 0L) {
            Objects.requireNonNull((Clock) components.getSettings());
            this.scheduledAt = System.currentTimeMillis();

            // postDelayed returns false when the looper is quitting. That failure is logged as a
            // warning and not retried.
            if (!this.getHandler().postDelayed(this.runnable, delay)) {
                components.getStorage().warnings.log("Failed to schedule delayed post. time", delay);
            }
        }
    }

    public final void cancel() {
        // Zero marks that no run is pending.
        this.scheduledAt = 0L;
        this.getHandler().removeCallbacks(this.runnable);
    }

    public final Handler getHandler() {
        if (handler != null) {
            return handler;
        }
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // Handler, and the lock stops two threads from each creating one.
        synchronized (DelayedTask.class) {
            if (handler == null) {
                handler = new LooperHandler(this.components.getContext().getMainLooper());
            }
            return handler;
        }
    }
}
