/*
 * RxJava error callback for saving a location. It ignores the Throwable and, only while the view
 * model still has a view, reports the failed save to that view.
 */
package unnamed;

import com.midelia.auditing.ui.add_location.AddLocationViewModel;

import io.reactivex.functions.Consumer;

public final class LocationSaveErrorConsumer implements Consumer<Throwable> {
    public final AddLocationViewModel viewModel;

    public LocationSaveErrorConsumer(AddLocationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable error) {
        if (viewModel.getView() != null) {
            viewModel.getView().onSaveError();
        }
    }
}
