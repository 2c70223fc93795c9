/*
 * Handles a failed snag save by telling the add-snag view, if one is attached. With no view, the
 * error is dropped silently.
 */
package unnamed;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;

import io.reactivex.functions.Consumer;

public final class SnagSaveErrorConsumer implements Consumer<Throwable> {
    public final AddSnagViewModel viewModel;

    public SnagSaveErrorConsumer(AddSnagViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable error) {
        if (viewModel.getView() != null) viewModel.getView().onSaveError();
    }
}
