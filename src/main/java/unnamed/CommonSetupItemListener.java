/*
 * Callbacks from the pick-list screen's add button, delete confirmations and data reloads.
 */
package unnamed;

/**
 * What the pick-list screen does for its add button and its rows: add, delete an entry, reload.
 */
public interface CommonSetupItemListener {
    void onAddClick();

    void onDeleteClick(String title);

    void onDataChanged();
}
