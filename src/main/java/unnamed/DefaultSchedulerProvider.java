/*
 * Supplies RxJava schedulers: the Android main thread for UI work and the shared io pool for
 * blocking work.
 */
package unnamed;

import java.util.Objects;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DefaultSchedulerProvider implements SchedulerProvider {
    @Override
    public Scheduler ui() {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // Fails at once, with a message, if the main-thread scheduler is null.
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }
}
