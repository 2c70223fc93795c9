/*
 * Callback handed the SnagListFragment on which a filter was chosen.
 */
package unnamed;

public interface FilterSelectionListener {
    void onFilterSelected(SnagListFragment fragment);
}
