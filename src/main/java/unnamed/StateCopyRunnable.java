/*
 * Copies the owner's currentState into savedState when run, replacing any earlier saved value.
 */
package unnamed;

public final class StateCopyRunnable implements Runnable {
    public final ScreenTracker owner;

    public StateCopyRunnable(ScreenTracker owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.savedState = this.owner.currentState;
    }
}
