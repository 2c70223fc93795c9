package unnamed;

import java.util.Objects;

public class DefaultSchedulerProvider implements SchedulerProvider {
    @Override
    public Scheduler computation() {
        Scheduler scheduler = SchedulerHolder.MAIN_SCHEDULER;
        Objects.requireNonNull(scheduler, "scheduler == null");
        return scheduler;
    }

    @Override
    public Scheduler io() {
        return RxSchedulers.IO;
    }
}
