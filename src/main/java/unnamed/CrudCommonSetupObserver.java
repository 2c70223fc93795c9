package unnamed;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupViewModel;

public final class CrudCommonSetupObserver implements ListConsumer {
    public final CrudCommonSetupViewModel viewModel;

    public CrudCommonSetupObserver(CrudCommonSetupViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(final Object wrapper) {
        final BaseViewModel model = this.viewModel;
        // The value must be a Boolean, or the cast throws ClassCastException.
        final Boolean res = (Boolean) wrapper;
        // Nothing happens when no view is attached.
        if (model.getView() != null) {
            ((CrudSetupView) model.getView()).onResultReceived();
        }
    }
}
