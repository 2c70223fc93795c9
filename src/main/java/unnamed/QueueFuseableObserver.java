/*
 * Base for fused queue observers that holds its state in an AtomicInteger and refuses offer by
 * throwing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class QueueFuseableObserver<T>
        extends AtomicInteger
        implements io.reactivex.internal.fuseable.QueueFuseable<T> {

    @Override
    public final boolean offer(final T e) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
