/*
 * Receives the list of ids from an Rx stream and, when the view model has a view, tells that view
 * to finish with a result; the contents of the list are not used.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupViewModel;

import java.util.List;

public final class CrudSetupResultConsumer implements Consumer<List<Long>> {

    public final CrudCommonSetupViewModel viewModel;

    public CrudSetupResultConsumer(CrudCommonSetupViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<Long> result) {
        if (viewModel.getView() != null) {
            viewModel.getView().finishWithResult();
        }
    }
}
