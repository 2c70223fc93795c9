/*
 * When run, passes the stored id and true to the owner's update, then makes the host storage
 * reload with a new empty AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredSnagTask implements Runnable {
    public final SnagStore owner;
    public final long snagId;

    public DeferredSnagTask(SnagStore snagStore, long position) {
        this.owner = snagStore;
        this.snagId = position;
    }

    @Override
    public final void run() {
        owner.update(snagId, true);
        owner.host.getStorage().reload(new AtomicReference<>());
    }
}
