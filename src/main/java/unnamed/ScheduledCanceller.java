/*
 * Links a scheduled future to its entry in the owner's scheduled map, so finishing the task ends
 * both. The removal holds that map's monitor. The cancel runs only after the lock is released.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

/** Removes the pending entry for its key and cancels the scheduled future once the task completes. */
public final class ScheduledCanceller implements CancelListener {
    public final MessengerConstants owner;
    public final String key;
    public final ScheduledFuture future;
    public ScheduledCanceller(
            MessengerConstants owner,
            String key,
            ScheduledFuture future) {
        this.owner = owner;
        this.key = key;
        this.future = future;
    }

    @Override
    public final void onTaskDone(ResolveContext pending) {
        MessengerConstants owner = this.owner;
        String key = this.key;
        ScheduledFuture future = this.future;
        synchronized (owner.scheduled) {
            owner.scheduled.remove(key);
        }
        // Passing false lets a run that has already started finish. If the future has already
        // completed, cancel does nothing.
        future.cancel(false);
    }
}
