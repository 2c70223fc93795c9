package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds the main thread scheduler.
 */
public final class SchedulerHolder {
    /** The main thread scheduler instance. */
    public static final Scheduler MAIN_SCHEDULER;

    static {
        Scheduler v;
        try {
            // Reading the nested holder creates the main-looper scheduler the first time this
            // class is used.
            v = MainSchedulerHolder.INSTANCE;
            if (v == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
        } catch (Throwable ex) {
            // On any failure this class does not initialize, so MAIN_SCHEDULER is never left null.
            throw ExceptionUtils.propagate(ex);
        }
        MAIN_SCHEDULER = v;
    }

    /**
     * Holds the scheduler that runs on the main looper.
     */
    public static final class MainSchedulerHolder {
        public static final Scheduler INSTANCE = new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }
}
