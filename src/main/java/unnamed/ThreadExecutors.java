/*
 * Two shared executors. mainThread posts each task to the main looper, so a task runs later even
 * when submitted from the main thread. direct runs the task at once on the caller's thread, so its
 * exceptions reach the caller.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ThreadExecutors {

    public static final Executor mainThread = new Executor() {

        public final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };
    public static final Executor direct = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            runnable.run();
        }
    };

}
