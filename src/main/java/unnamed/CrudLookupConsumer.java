package unnamed;

import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupViewModel;

import java.util.Collections;
import java.util.List;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * Gets the ids of the entries already named newName. Any id means a duplicate. Otherwise
 * actionType 1 renames oldName to newName and actionType 2 adds newName as a copy.
 */
public final class CrudLookupConsumer implements Consumer<List<Long>> {
    public final CrudCommonSetupViewModel viewModel;
    public final int actionType;
    public final int type;
    public final String newName;
    public final String oldName;

    public CrudLookupConsumer(CrudCommonSetupViewModel viewModel, int actionType, int type, String newName, String oldName) {
        this.viewModel = viewModel;
        this.actionType = actionType;
        this.type = type;
        this.newName = newName;
        this.oldName = oldName;
    }

    @Override
    public void accept(List<Long> ids) {
        if (!ids.isEmpty()) {
            if (viewModel.getView() != null) {
                viewModel.getView().showDuplicateError();
            }
        } else if (actionType == 2) {
            viewModel.addItems(type, Collections.singletonList(newName));
        } else {
            viewModel.disposables.add(viewModel.repository.rename(type, newName, oldName).subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui())
                    .subscribe(renamed -> {
                        if (viewModel.getView() != null) {
                            viewModel.getView().finishWithResult();
                        }
                    }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
    }
}
