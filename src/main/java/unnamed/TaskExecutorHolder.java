/*
 * Pairs an Executor with a string-keyed map of Tasks that yield strings; ArrayMap is not
 * thread-safe, so shared use needs locking.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

public class TaskExecutorHolder
{
    public final Map<String, com.google.android.gms.tasks.Task<String>> pendingTasks = new androidx.collection.ArrayMap<>();
    public final Executor executor;

    public TaskExecutorHolder(Executor executor)
    {
        this.executor = executor;
    }
}
