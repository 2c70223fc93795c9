package unnamed;

import io.reactivex.functions.Consumer;
import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupViewModel;

public final class CrudCommonSetupObserver implements Consumer<Boolean> {
    public final CrudCommonSetupViewModel viewModel;

    public CrudCommonSetupObserver(CrudCommonSetupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Boolean res) {
        final BaseViewModel model = this.viewModel;
        // The value must be a Boolean, or the cast throws ClassCastException.
        // Nothing happens when no view is attached.
        if (model.getView() != null) {
            ((CrudSetupView) model.getView()).finishWithResult();
        }
    }
}
