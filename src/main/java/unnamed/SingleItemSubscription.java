/*
 * Delivers a single value to an Observer, using its own AtomicInteger value as the state: 0 not
 * started, 1 fused and ready to poll, 2 emitting, 3 finished or cancelled. Without fusion, run
 * emits onNext and then onComplete. After requestFusion with bit 1 set, the consumer takes the
 * value once through poll.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class SingleItemSubscription<T> extends AtomicInteger implements FuseableQueue<T>, Runnable {
    public final Observer<? super T> subscriber;
    public final T value;

    public SingleItemSubscription(Observer<? super T> subscriber, T value) {
        this.subscriber = subscriber;
        this.value = value;
    }

    @Override
    public void clear() {
        lazySet(3);
    }

    @Override
    public T poll() {
        if (get() == 1) {
            lazySet(3);
            return value;
        }
        return null;
    }

    @Override
    public void cancel() {
        set(3);
    }

    @Override
    public boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public int requestFusion(int mode) {
        if ((mode & 1) != 0) {
            lazySet(1);
            return 1;
        }
        return 0;
    }

    @Override
    public boolean isEmpty() {
        return get() != 1;
    }


    @Override
    public void run() {
        // compareAndSet lets only one run call emit. If cancel sets the state to 3 during onNext,
        // onComplete is skipped.
        if (get() == 0 && compareAndSet(0, 2)) {
            subscriber.onNext(value);
            if (get() == 2) {
                lazySet(3);
                subscriber.onComplete();
            }
        }
    }
}
