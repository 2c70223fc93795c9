/*
 * Schedules sync work by running a SendEventRunnable on the supplied executor for each request.
 * schedule returns without waiting; the runnable receives this dispatcher, whose public backend,
 * storage, guard and clock it can reach, and it reports through the given callback.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public class EventDispatcher implements EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventRuntime.class.getName());
    public final BackendSource backend;
    public final Executor executor;
    public final ItemListener storage;
    public final ConfigStore guard;
    public final ValueProvider clock;

    public EventDispatcher(Executor executor2, BackendSource backend2, ItemListener storage2, ConfigStore guard2, ValueProvider clock2) {
        this.executor = executor2;
        this.backend = backend2;
        this.storage = storage2;
        this.guard = guard2;
        this.clock = clock2;
    }

    @Override
    public void schedule(SyncRequest syncRequest, TaskContext taskContext, ScheduleCallback callback) {
        executor.execute(new SendEventRunnable(this, syncRequest, callback, taskContext));
    }
}
