/*
 * Handles the per-row popup menu of the snag list, where copy, delete and edit act on the row the
 * holder shows when the item is clicked. Each action reaches the screen through the adapter's
 * actionHandler, cast to SnagListFragment, and does nothing when no handler is set. Unknown menu
 * ids return false, so the click is left unhandled.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.midelia.auditing.ui.project_details.snag.SnagViewModel;
import com.valrivex.R;

public final class SnagMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final SnagListAdapter.SnagItemViewHolder holder;

    public SnagMenuItemClickListener(SnagListAdapter.SnagItemViewHolder snagItemViewHolder) {
        this.holder = snagItemViewHolder;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        SnagListAdapter.SnagItemViewHolder holder = this.holder;
        boolean handled = true;
        switch (menuItem.getItemId()) {
            case R.id.action_copy: {
                ProjectDetailsListener listener = holder.adapter.actionHandler;
                if (listener != null) {
                    // The position is read at click time, so it follows the row even after the
                    // list has shifted.
                    int position = holder.getAdapterPosition();
                    SnagListFragment fragment = (SnagListFragment) listener;
                    MediaBundle item = fragment.adapter.getItem(position);
                    if (item != null) {
                        fragment.showLoading();
                        SnagViewModel viewModel = fragment.viewModel;
                        IssueRecord snag = item.primary;
                        if (snag != null) {
                            try {
                                // The clone keeps the original fields with " - Copy" appended to
                                // the title, so "Leak" becomes "Leak - Copy". It is saved first,
                                // then SnagCopyMapper, SnagCopyDetailsMapper and
                                // SnagCopyResultMapper run in turn with the original item, on the
                                // io scheduler, and SnagStateObserver gets the result on the ui
                                // scheduler.
                                IssueRecord copy = snag.clone();
                                copy.issueTitle = snag.issueTitle + " - Copy";
                                viewModel.disposables.add(viewModel.repository.saveSnag(copy)
                                        .flatMap(new SnagCopyMapper(viewModel, item))
                                        .flatMap(new SnagCopyDetailsMapper(viewModel, item))
                                        .map(new SnagCopyResultMapper(viewModel))
                                        .subscribeOn(viewModel.schedulers.io())
                                        .observeOn(viewModel.schedulers.ui())
                                        .subscribe(new SnagStateObserver(viewModel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
                            } catch (Exception e) {
                                // the copy is skipped when the snag cannot be cloned
                            }
                        }
                    }
                }
                break;
            }
            case R.id.action_delete: {
                ProjectDetailsListener listener = holder.adapter.actionHandler;
                if (listener != null) {
                    // Delete from the popup only toggles the row's selection; removal goes through
                    // the action mode's confirmation dialog.
                    int position = holder.getAdapterPosition();
                    ((SnagListFragment) listener).toggleSelection(position);
                }
                break;
            }
            case R.id.action_edit: {
                ProjectDetailsListener listener = holder.adapter.actionHandler;
                if (listener != null) {
                    int position = holder.getAdapterPosition();
                    SnagListFragment fragment = (SnagListFragment) listener;
                    // Same as a row tap: the selection is closed, and the edit screen opens with
                    // request code 2, so the list reloads on RESULT_OK.
                    fragment.finishActionMode();
                    MediaBundle item = fragment.adapter.getItem(position);
                    fragment.startActivityForResult(AddSnagActivity.createIntent(fragment.getContext(), fragment.project,
                            fragment.areaId, fragment.areaName, item), 2);
                }
                break;
            }
            default:
                handled = false;
                break;
        }
        return handled;
    }
}
