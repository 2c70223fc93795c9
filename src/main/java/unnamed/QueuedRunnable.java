/*
 * Appends the wrapped Runnable to target's list o, creating the list on first use, with target.j()
 * and f().h() called before the append and target.g() after it.
 */
package unnamed;

import java.util.ArrayList;

public final class QueuedRunnable implements Runnable {
    public final ow1 target;
    public final Runnable action;

    public QueuedRunnable(ow1 target, Runnable runnable) {
        this.target = target;
        this.action = runnable;
    }

    @Override
    public final void run() {
        this.target.j();
        ow1 queueOwner = this.target;
        Runnable runnable = this.action;
        queueOwner.f().h();
        if (queueOwner.o == null) {
            queueOwner.o = new ArrayList<>();
        }
        queueOwner.o.add(runnable);
        this.target.g();
    }
}
