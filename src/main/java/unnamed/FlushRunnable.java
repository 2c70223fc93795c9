/*
 * Runnable that calls flush on its target each time it runs.
 */
package unnamed;

public final class FlushRunnable implements Runnable {
    public final FlushTarget target;

    @Override
    public final void run() {
        this.target.flush();
    }

    public FlushRunnable(FlushTarget target) {
        this.target = target;
    }
}
