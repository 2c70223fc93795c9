/*
 * RxJava success callback for saving a location. It drops the returned id and tells the view
 * model's view, if one is attached, that the location was saved.
 */
package unnamed;

import com.midelia.auditing.ui.add_location.AddLocationViewModel;

import io.reactivex.functions.Consumer;

public final class LocationSavedConsumer implements Consumer<Long> {
    public final AddLocationViewModel viewModel;

    public LocationSavedConsumer(AddLocationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Long id) {
        if (viewModel.getView() != null) {
            viewModel.getView().onLocationSaved();
        }
    }
}
