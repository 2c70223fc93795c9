package unnamed;

import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Pairs an executor with a map of pending tasks keyed by string.
 */
public class TaskExecutorHolder
{
    public final Map<String, ResolveContext<String>> pendingTasks = new MapBase<>();
    public final Executor executor;

    public TaskExecutorHolder(Executor executor)
    {
        this.executor = executor;
    }
}
