/*
 * Abstract scheduler that runs a Runnable on a newly created worker, optionally after a delay. It
 * returns a ScheduledTask handle. When the task finishes, or when the handle is disposed, the
 * worker is disposed, so each scheduled runnable owns its worker. Subclasses supply createWorker
 * and the worker's scheduleDelayed.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public abstract class TaskScheduler {
    static {
        // The drift tolerance property is read here, the result is not kept.
        TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15L));
    }

    public abstract TaskWorker createWorker();

    public DisposableHandle schedule(Runnable runnable) {
        // A zero delay in nanoseconds asks the worker to run the task as soon as it can.
        return schedule(runnable, 0L, TimeUnit.NANOSECONDS);
    }

    public DisposableHandle schedule(Runnable runnable, long delay, TimeUnit unit) {
        // A new worker is created per call, and ScheduledTask disposes it after one run.
        TaskWorker worker = createWorker();
        Objects.requireNonNull(runnable, "run is null");
        ScheduledTask task = new ScheduledTask(runnable, worker);
        worker.scheduleDelayed(task, delay, unit);
        return task;
    }

    public static abstract class TaskWorker implements DisposableHandle {
        public long now(TimeUnit timeUnit) {
            // This is wall-clock time truncated to the unit. For example, 1,500 ms reads as 1 in
            // SECONDS.
            return timeUnit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }

        public DisposableHandle schedule(Runnable runnable) {
            return scheduleDelayed(runnable, 0L, TimeUnit.NANOSECONDS);
        }

        public abstract DisposableHandle scheduleDelayed(Runnable runnable, long delay, TimeUnit unit);
    }

    public static final class ScheduledTask implements DisposableHandle, Runnable {
        public Thread runner;
        public final Runnable task;
        public final TaskWorker worker;

        public ScheduledTask(Runnable task, TaskWorker worker) {
            this.task = task;
            this.worker = worker;
        }

        @Override
        public void dispose() {
            // When disposing from inside the running task, a thread pool worker is shut down directly.
            if (runner == Thread.currentThread()) {
                TaskWorker worker = this.worker;
                if (worker instanceof ThreadPoolWorker) {
                    ThreadPoolWorker threadPoolWorker = (ThreadPoolWorker) worker;
                    // A repeated dispose from the same thread returns without calling shutdown
                    // again.
                    if (!threadPoolWorker.disposed) {
                        threadPoolWorker.disposed = true;
                        threadPoolWorker.executor.shutdown();
                        return;
                    }
                    return;
                }
            }
            this.worker.dispose();
        }

        @Override
        public void run() {
            // runner is set first, so a dispose from inside the task takes the in-thread path
            // above.
            runner = Thread.currentThread();
            try {
                task.run();
            } finally {
                // The worker is disposed even if the task throws. runner is cleared only after
                // dispose, so that call still sees the current thread.
                dispose();
                runner = null;
            }
        }
    }
}
