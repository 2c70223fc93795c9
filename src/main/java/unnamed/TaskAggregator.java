/*
 * Counts the outcomes of a fixed number of tasks and completes the task source once all of them
 * have reported. Failure outranks cancellation, and cancellation outranks success. Example: with a
 * total of 3, one success, one failure and one cancel give an ExecutionException saying "1 out of
 * 3 underlying tasks failed".
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class TaskAggregator<T> implements TaskListener<T> {
    public final int totalCount;
    public final TaskSource taskCompletionSource;
    /**
     * Guards every counter and flag; checkComplete relies on its callers holding it.
     */
    public final Object lock;

    public int successCount;
    public int failureCount;
    public int cancelCount;
    /**
     * Only the latest failure is kept and becomes the cause.
     */
    public Exception exception;
    public boolean cancelled;

    public TaskAggregator(int totalCount, TaskSource taskCompletionSource) {
        this.lock = new Object();
        this.totalCount = totalCount;
        this.taskCompletionSource = taskCompletionSource;
    }

    @Override
    public final void onSuccess(T t) {
        synchronized(lock) {
            successCount++;
            checkComplete();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        synchronized(lock) {
            failureCount++;
            exception = e;
            checkComplete();
        }
    }

    @Override
    public final void onCanceled() {
        synchronized(lock) {
            cancelCount++;
            cancelled = true;
            checkComplete();
        }
    }

    public final void checkComplete() {
        // The sum equals the total exactly once, so the source is completed once; with a total of
        // 0 it is never completed.
        if (successCount + failureCount + cancelCount == totalCount) {
            if (exception != null) {
                taskCompletionSource.setException(new ExecutionException(failureCount + " out of " + totalCount + " underlying tasks failed", exception));
            } else if (cancelled) {
                taskCompletionSource.setCanceled();
            } else {
                taskCompletionSource.setResult(null);
            }
        }
    }
}
