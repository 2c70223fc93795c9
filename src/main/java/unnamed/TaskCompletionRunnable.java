/*
 * Runnable that delivers a task's exception to the failure listener held by the task source, if
 * one is registered.
 */
package unnamed;

import java.util.Objects;

public final class TaskCompletionRunnable implements Runnable {
    public final FailureListenerHolder taskSource;
    public final ResolveContext task;

    @Override
    public final void run() {
        synchronized (taskSource.lock) {
            FailureListener callback = taskSource.listener;
            if (callback != null) {
                // The listener is called while the source's lock is held; a task without an
                // exception makes requireNonNull throw here.
                Exception exception = task.getException();
                Objects.requireNonNull(exception, "null reference");
                callback.onFailure(exception);
            }
        }
    }

    public TaskCompletionRunnable(FailureListenerHolder taskSource, ResolveContext task) {
        this.taskSource = taskSource;
        this.task = task;
    }
}
