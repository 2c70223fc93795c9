/*
 * Handles a successful snag save by telling the add-snag view, if one is attached. The saved id is
 * not used.
 */
package unnamed;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;

import io.reactivex.functions.Consumer;

public final class SnagSavedConsumer implements Consumer<Long> {
    public final AddSnagViewModel viewModel;

    public SnagSavedConsumer(AddSnagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Long id) {
        if (viewModel.getView() != null) viewModel.getView().onSnagSaved();
    }
}
