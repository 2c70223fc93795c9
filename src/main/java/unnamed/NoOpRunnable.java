package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

/**
 * A singleton {@link Runnable} that only reads a static field of
 * {@link AlarmManagerSchedulerBroadcastReceiver} when run.
 */

public final class NoOpRunnable implements Runnable {

    /**
     * Single shared instance. The class holds no state, so one instance serves every caller.
     */
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();

    @Override
    public void run() {
    }
}
