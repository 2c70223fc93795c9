/*
 * Two callbacks the snag list screen receives: the add button was tapped, and an action has
 * finished.
 */
package unnamed;

/**
 * The snag list screen, as SnagViewModel and its binding report to it.
 */
public interface SnagRepository {
    void onAddClick();

    void onActionComplete();
}
