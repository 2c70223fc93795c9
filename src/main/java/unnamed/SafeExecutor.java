/*
 * Wraps another Executor so that each submitted task runs inside SafeRunnable. SafeRunnable
 * catches any Exception the task throws and calls ParcelHelper.withTransportPrefix with "Executor"
 * instead of letting it reach the delegate's thread; Errors still propagate.
 */
package unnamed;

import java.util.concurrent.Executor;

public class SafeExecutor implements Executor {
    public final Executor delegate;

    public SafeExecutor(Executor executor) {
        this.delegate = executor;
    }

    @Override
    public void execute(Runnable runnable) {
        delegate.execute(new SafeRunnable(runnable));
    }

    public static class SafeRunnable implements Runnable {
        public final Runnable task;

        public SafeRunnable(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            try {
                this.task.run();
            } catch (Exception e) {
                ParcelHelper.withTransportPrefix("Executor");
            }
        }
    }
}
