/*
 * Two process-wide executors, one for background work and one for the UI.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class AppExecutors {
    public static final Executor backgroundExecutor = new IoExecutor();
    public static final Executor uiExecutor = new MainExecutor();
}
