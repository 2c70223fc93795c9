/*
 * Gives view models their two threads through this interface, so they never name concrete
 * schedulers.
 */
package unnamed;

import io.reactivex.Scheduler;

/**
 * The two schedulers the view models use: io for repository work, ui for delivering results.
 */
public interface SchedulerProvider {
    Scheduler io();

    Scheduler ui();
}
