package unnamed;

import com.midelia.auditing.ui.crud_common_setup.CrudCommonSetupViewModel;

import java.util.List;

public final class CrudSetupResultConsumer implements ListConsumer{

    public final CrudCommonSetupViewModel viewModel;

    public CrudSetupResultConsumer(CrudCommonSetupViewModel viewModel){
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object p0) {
        List result = (List)p0;

        // The view may be null once detached; in that case the result is dropped.
        if (viewModel.getView() != null) {
            ((CrudSetupView) viewModel.getView()).onListLoaded();
        }
    }
}
