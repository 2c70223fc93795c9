/*
 * Error mapper that never returns a value. It rethrows the incoming Throwable as the cause of a
 * SynchronizationException reporting a lock-acquisition timeout.
 */
package unnamed;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;

public final class TimeoutErrorMapper implements TaskExecutor.ErrorMapper {

    public static final TimeoutErrorMapper INSTANCE = new TimeoutErrorMapper();

    @Override
    public final Object apply(Object obj) {
        Throwable throwable = (Throwable) obj;
        Logger2 logger = TaskExecutor.LOGGER;
        throw new SynchronizationException("Timed out while trying to acquire the lock.", throwable);
    }
}
