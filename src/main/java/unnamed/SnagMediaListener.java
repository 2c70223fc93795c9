/*
 * Handles the answer to the delete-selected-snags dialog. A yes collects the selected rows from
 * the list adapter, gives them to the fragment, deletes them and ends selection mode. A no leaves
 * the selection as it was.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to the "delete the selected snags" question: the selected rows are handed to the list
 * screen and deleted, and the selection mode ends.
 */
public class SnagMediaListener implements AlertDialogHelper.Callback {
    public final SnagListFragment fragment;

    public SnagMediaListener(SnagListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        SnagListAdapter adapter = fragment.adapter;
        List<MediaBundle> selected = new ArrayList<>();
        // The selection is keyed by position; each key is resolved to its item, and positions with
        // no item are skipped.
        for (int i = 0; i < adapter.flippedPositions.size(); i++) {
            MediaBundle item = adapter.getItem(adapter.flippedPositions.keyAt(i));
            if (item != null) {
                selected.add(item);
            }
        }
        // The rows are handed over before the delete call.
        fragment.setSnags(selected);
        fragment.deleteSelectedSnags();
        fragment.finishActionMode();
    }

    /**
     * No action is taken, so selection mode stays open.
     */
    @Override
    public void onNegativeClick() {
    }
}
