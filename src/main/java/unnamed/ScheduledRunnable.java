/*
 * Uses its three atomic slots as lock-free state: slot 0 holds the parent container or a marker,
 * slot 1 the Future or a marker, and slot 2 the running thread. run executes the task, sends any
 * throwable to IntegerHelper.onError, and then marks the parent and future slots FINISHED unless
 * they were already disposed. dispose cancels the future and passes this task to the parent's a
 * method, and setFuture stores a future or cancels it at once, depending on which state came
 * first. Whichever side wins the parent compare-and-set is the only one that calls the parent.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * A runnable task that tracks its parent container, its future and the thread running it,
 * and cleans up when it finishes or is disposed.
 */

public final class ScheduledRunnable extends AtomicReferenceArray<Object> implements Runnable, Callable<Object>, Disposable {

    /**
     * These markers are compared by identity only, so each must stay a unique instance.
     */
    public static final Object PARENT_DISPOSED = new Object();
    public static final Object SYNC_DISPOSED = new Object();
    public static final Object ASYNC_DISPOSED = new Object();
    public static final Object FINISHED = new Object();

    private static final int PARENT_INDEX = 0;
    private static final int FUTURE_INDEX = 1;
    private static final int THREAD_INDEX = 2;

    public final Runnable task;

    public ScheduledRunnable(final Runnable task, final DisposableContainer tasks) {
        super(3);
        this.task = task;
        lazySet(PARENT_INDEX, tasks);
    }

    @Override
    public Object call() {
        run();
        return null;
    }

    @Override
    public void run() {
        // Records the running thread so that dispose can tell whether it is being called from
        // inside the task.
        lazySet(THREAD_INDEX, Thread.currentThread());
        try {
            task.run();
        } catch (final Throwable e) {
            IntegerHelper.onError(e);
        } finally {
            lazySet(THREAD_INDEX, null);
            Object o = get(PARENT_INDEX);
            // If dispose has already claimed the parent, it makes the a call itself; a null parent
            // is just marked FINISHED.
            if (o != PARENT_DISPOSED && compareAndSet(PARENT_INDEX, o, FINISHED)) {
                if (o != null) {
                    ((DisposableContainer) o).a(this);
                }
            }
            for (; ; ) {
                o = get(FUTURE_INDEX);
                // Retries until the slot is FINISHED or holds a disposal marker, because a
                // concurrent setFuture can change it between the read and the swap.
                if (o == SYNC_DISPOSED || o == ASYNC_DISPOSED || compareAndSet(FUTURE_INDEX, o, FINISHED)) {
                    break;
                }
            }
        }
    }

    @Override
    public void dispose() {
        Object o;
        Object parent;
        for (; ; ) {
            o = get(FUTURE_INDEX);
            if (o == FINISHED || o == SYNC_DISPOSED || o == ASYNC_DISPOSED) {
                break;
            }
            // A dispose made from the task's own thread cancels without interrupting, so the
            // thread does not interrupt itself; from any other thread it cancels with
            // interruption.
            boolean async = get(THREAD_INDEX) != Thread.currentThread();
            Object d = async ? ASYNC_DISPOSED : SYNC_DISPOSED;
            if (compareAndSet(FUTURE_INDEX, o, d)) {
                // The future may still be null if setFuture has not run yet; setFuture will then
                // find the marker and cancel.
                if (o != null) {
                    ((Future<?>) o).cancel(async);
                }
                break;
            }
        }
        for (; ; ) {
            parent = get(PARENT_INDEX);
            // There is nothing to detach when the task has finished, was already disposed or has
            // no parent.
            if (parent == FINISHED || parent == PARENT_DISPOSED || parent == null) {
                return;
            }
            if (compareAndSet(PARENT_INDEX, parent, PARENT_DISPOSED)) {
                break;
            }
        }
        ((DisposableContainer) parent).a(this);
    }

    public void setFuture(final Future<?> future) {
        for (; ; ) {
            Object o = get(FUTURE_INDEX);
            if (o == FINISHED) {
                return;
            }
            // For example, if dispose ran first on another thread and stored ASYNC_DISPOSED, a
            // later setFuture cancels with interruption.
            if (o == SYNC_DISPOSED) {
                future.cancel(false);
                return;
            }
            if (o == ASYNC_DISPOSED) {
                future.cancel(true);
                return;
            }
            if (compareAndSet(FUTURE_INDEX, o, future)) {
                return;
            }
        }
    }
}
