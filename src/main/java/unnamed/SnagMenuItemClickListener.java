package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.midelia.auditing.ui.project_details.snag.SnagViewModel;
import com.valrivex.R;

/**
 * Handles a snag row's popup menu. Copy clones the snag at the row's position, delete toggles its
 * selection, and edit opens it in AddSnagActivity. Any other item id is left to other handlers.
 */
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
                // Each action does nothing while no listener is set. The listener is cast to
                // SnagListFragment, so any other listener type throws ClassCastException.
                ProjectDetailsListener listener = holder.this$0.listener;
                if (listener != null) {
                    int position = holder.f();
                    SnagListFragment fragment = (SnagListFragment) listener;
                    MediaBundle item = fragment.adapter.getItem(position);
                    if (item != null) {
                        fragment.showLoading();
                        SnagViewModel viewModel = fragment.viewModel;
                        Snag snag = item.snag;
                        if (snag != null) {
                            try {
                                Snag copy = snag.clone();
                                // Only the title of the clone changes, gaining a suffix, e.g.
                                // "Leak" becomes "Leak - Copy".
                                copy.title = snag.title + " - Copy";
                                // The save and its follow-up steps run on the io scheduler and
                                // finish on the ui scheduler. The subscription is held in the view
                                // model's composite disposable.
                                viewModel.compositeDisposable.c(viewModel.dataManager.saveSnag(copy)
                                        .d(new SnagCopyMapper(viewModel, item))
                                        .d(new SnagCopyDetailsMapper(viewModel, item))
                                        .d(new SnagCopyResultMapper(viewModel))
                                        .j(viewModel.schedulerProvider.io())
                                        .f(viewModel.schedulerProvider.ui())
                                        .h(new SnagCopyCompleteConsumer(viewModel), uu2.d, uu2.b, uu2.c));
                            } catch (Exception e) {
                                // the copy is skipped when the snag cannot be cloned
                            }
                        }
                    }
                }
                break;
            }
            case R.id.action_delete: {
                ProjectDetailsListener listener = holder.this$0.listener;
                // Delete does not remove anything here. It toggles the row's selection, and
                // removal is confirmed later from the action mode.
                if (listener != null) {
                    int position = holder.f();
                    ((SnagListFragment) listener).toggleSelection(position);
                }
                break;
            }
            case R.id.action_edit: {
                ProjectDetailsListener listener = holder.this$0.listener;
                if (listener != null) {
                    int position = holder.f();
                    SnagListFragment fragment = (SnagListFragment) listener;
                    fragment.finishActionMode();
                    MediaBundle item = fragment.adapter.getItem(position);
                    // Request code 2 marks an edit. SnagListFragment reloads the list when this
                    // returns RESULT_OK.
                    fragment.startActivityForResult(AddSnagActivity.getStartIntent(fragment.getContext(), fragment.project,
                            fragment.areaId, fragment.areaName, item), 2);
                }
                break;
            }
            default:
                // Returning false lets unknown items fall through to other handlers.
                handled = false;
                break;
        }
        return handled;
    }
}
