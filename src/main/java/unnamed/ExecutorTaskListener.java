/*
 * Passes a resolved completion to its callback on the given executor. Unresolved contexts are
 * dropped, and nothing is dispatched while taskListener is null.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorTaskListener implements CompletionListener
{
	public final Executor executor;

	public final Object lock = new Object();

	public CompletionCallback taskListener;

	public ExecutorTaskListener(Executor executor, CompletionCallback listener)
	{
		this.executor = executor;
		this.taskListener = listener;
	}

	@Override
	public final void onComplete(ResolveContext context)
	{
		if (context.isResolved()) {
			synchronized (lock) {
				if (taskListener == null) {
					return;
				}
			}

			// Dispatch happens after the lock is released, so the notifier runs on the executor
			// without holding it.
			executor.execute(new ListenerNotifier(this, context));
		}
	}
}
