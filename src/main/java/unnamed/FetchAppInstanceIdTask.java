/*
 * Fills a shared AtomicReference with an app instance id obtained from manager.d, stores a
 * non-null id in two places on manager.a, and wakes one thread waiting on that reference's
 * monitor. The whole body holds the reference's lock, so the caller must wait on that same object
 * and reads the value after being notified. When the check chained from manager.a fails, the code
 * skips the service, logs the consent-denied message, and clears both stored copies and the result
 * to null.
 */
package unnamed;

import android.os.RemoteException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class FetchAppInstanceIdTask implements Runnable {
    public final kv1 manager;
    public final AtomicReference result;
    public final ax1 context;

    public FetchAppInstanceIdTask(kv1 manager, AtomicReference atomicReference, ax1 context) {
        this.manager = manager;
        this.result = atomicReference;
        this.context = context;
    }

    @Override
    public final void run() {
        synchronized (this.result) {
            try {
                if (this.manager.a.q().s().e()) {
                    fq1 service = this.manager.d;
                    if (service == null) {
                        // An unset service leaves the result untouched and returns early; the
                        // finally block still notifies the waiter.
                        this.manager.a.d().f.a("Failed to get app instance id");
                        return;
                    }
                    Objects.requireNonNull(this.context, "null reference");
                    this.result.set(service.q(this.context));
                    String appInstanceId = (String) this.result.get();
                    if (appInstanceId != null) {
                        this.manager.a.s().g.set(appInstanceId);
                        this.manager.a.q().g.b(appInstanceId);
                    }
                    this.manager.r();
                } else {
                    this.manager.a.d().k.a("Analytics storage consent denied; will not get app instance id");
                    this.manager.a.s().g.set(null);
                    this.manager.a.q().g.b(null);
                    this.result.set(null);
                }
            } catch (RemoteException e) {
                this.manager.a.d().f.b("Failed to get app instance id", e);
            } finally {
                // Notifying inside the synchronized block is required, and doing it in finally
                // wakes the waiter on every path, including the early return and the
                // RemoteException.
                this.result.notify();
            }
        }
    }
}
