/*
 * Keeps the adapter given at construction and, when run, turns off its multiSelect flag and
 * empties revealedPositions; those are the only two adapter fields it touches.
 */
package unnamed;

/**
 * Runs after the selection mode closed: the rows turned to their selected side are reset.
 */
public class ActionModeExitRunnable implements Runnable {
    public final SnagListAdapter adapter;

    public ActionModeExitRunnable(SnagListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        adapter.multiSelect = false;
        adapter.revealedPositions.clear();
    }
}
