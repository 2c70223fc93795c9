package unnamed;

import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupViewModel;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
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
            Observable<Boolean> rename;
            switch (type) {
                case 1:
                    rename = viewModel.repository.renameTag(newName, oldName);
                    break;
                case 2:
                    rename = viewModel.repository.renameStatus(newName, oldName);
                    break;
                case 3:
                    rename = viewModel.repository.renamePriority(newName, oldName);
                    break;
                case 4:
                    rename = viewModel.repository.renameIssueTitle(newName, oldName);
                    break;
                case 5:
                    rename = viewModel.repository.renameAssignee(newName, oldName);
                    break;
                default:
                    rename = viewModel.repository.renameIssueDescription(newName, oldName);
                    break;
            }
            viewModel.disposables.add(rename.subscribeOn(viewModel.schedulers.io()).observeOn(viewModel.schedulers.ui())
                    .subscribe(renamed -> {
                        if (viewModel.getView() != null) {
                            viewModel.getView().finishWithResult();
                        }
                    }, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
    }
}
