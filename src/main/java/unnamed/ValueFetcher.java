/*
 * Fills a shared AtomicReference with holder.a.g.r(holder.a.b().m(), cq1.O) while holding the
 * reference's lock, then notifies one thread waiting on it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ValueFetcher implements Runnable {
    public final vt1 holder;
    public final AtomicReference result;

    public ValueFetcher(vt1 holder, AtomicReference atomicReference) {
        this.holder = holder;
        this.result = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                AtomicReference atomicReference = this.result;
                ur1 requestContext = this.holder.a;
                atomicReference.set(requestContext.g.r(requestContext.b().m(), cq1.O));
            } finally {
                // Notifying in finally wakes the waiter even when the lookup throws; the reference
                // then keeps its previous value.
                this.result.notify();
            }
        }
    }
}
