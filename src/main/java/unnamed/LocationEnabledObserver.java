/*
 * RxJava consumer that tells the location view to start its progress when a true value arrives.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.project_details.location.LocationViewModel;

public final class LocationEnabledObserver implements Consumer<Boolean> {
    public final LocationViewModel locationViewModel;

    public LocationEnabledObserver(LocationViewModel locationViewModel) {
        this.locationViewModel = locationViewModel;
    }

    @Override
    public final void accept(Boolean enabled) {
        BaseViewModel locationViewModel = this.locationViewModel;
        // Unboxing happens only when a view is attached, so a null value throws only then; the
        // view must implement ProgressCallbacks.
        if (locationViewModel.getView() != null && enabled) {
            ((ProgressCallbacks) locationViewModel.getView()).onStart();
        }
    }
}
