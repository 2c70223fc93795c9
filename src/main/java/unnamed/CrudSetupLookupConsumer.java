/*
 * Last step of the edit and copy flows on the setup screen. Given the ids already stored under the
 * new name, it either reports a clash to the attached view or starts the rename or the add through
 * the view model.
 */
package unnamed;

import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupViewModel;

import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Receives the ids stored under the new name of an edit (actionType 1) or copy (actionType 2) of
 * one pick-list entry. A name already in use is reported as a duplicate; otherwise the entry is
 * renamed, or the copy is added, and the screen closes with its result.
 */
public final class CrudSetupLookupConsumer implements Consumer<List<Long>> {
    public final CrudCommonSetupViewModel viewModel;
    public final int actionType;
    public final int type;
    public final String newName;
    public final String oldName;

    public CrudSetupLookupConsumer(CrudCommonSetupViewModel viewModel, int actionType, int type, String newName, String oldName) {
        this.viewModel = viewModel;
        this.actionType = actionType;
        this.type = type;
        this.newName = newName;
        this.oldName = oldName;
    }

    @Override
    public final void accept(List<Long> ids) {
        // Any id at all counts as a clash, while a null or empty list means the name is free. If
        // no view is attached, the clash goes unreported and nothing is saved.
        if (ids != null && !ids.isEmpty()) {
            if (viewModel.getView() != null) {
                viewModel.getView().showDuplicateError();
            }
        } else if (actionType == 1) {
            // The rename runs on the io scheduler and its result arrives on the ui scheduler at
            // CrudCommonSetupObserver. The subscription is added to the view model's disposables.
            viewModel.disposables.add(viewModel.repository.rename(type, newName, oldName)
                    .subscribeOn(viewModel.schedulers.io())
                    .observeOn(viewModel.schedulers.ui())
                    .subscribe(new CrudCommonSetupObserver(viewModel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        } else {
            // Every action type other than 1 reaches this branch and adds the name as one new
            // entry of the same type.
            viewModel.addItems(type, Collections.singletonList(newName));
        }
    }
}
