package unnamed;

/**
 * Runs another {@code Runnable} only while the owner's target is set.
 */
public final class GuardedRunnable implements Runnable {

    /**
     * Owner whose target decides whether the action runs.
     */
    public final MainThreadRegistry owner;

    /**
     * An action to be performed when the guard permits it.
     */
    public final Runnable action;


    /**
     * Constructor for the {@code GuardedRunnable} w/ a guard and action.
     *
     * @param owner  owner whose target decides whether the action runs.
     * @param action An action to be performed when the guard permits it.
     */
    public GuardedRunnable(final MainThreadRegistry owner, final Runnable action) {
        this.owner = owner;
        this.action = action;
    }

    /**
     * Runs the action if and only if the owner's target is set.
     */
    @Override
    public final void run() {
        // The target field is read through the Registry type, which MainThreadRegistry is assigned
        // to here.
        final Registry guard = owner;
        final Runnable action = this.action;

        // The target is checked when the task runs, not when it is built, so clearing it before
        // then skips the action.
        if (guard.target != null) {
            action.run();
        }
    }

}
