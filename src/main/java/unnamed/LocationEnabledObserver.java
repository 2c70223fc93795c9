package unnamed;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.project_details.location.LocationViewModel;

public final class LocationEnabledObserver implements ListConsumer {
    public final LocationViewModel locationViewModel;

    public LocationEnabledObserver(LocationViewModel locationViewModel) {
        this.locationViewModel = locationViewModel;
    }

    /**
     * Calls onStart only for true, and only while a view is attached.
     */
    @Override // unnamed.ListConsumer
    public final void onChanged(Object bool) {
        Boolean enabled = (Boolean) bool;
        BaseViewModel locationViewModel = this.locationViewModel;
        // The view is checked first. A null value with an attached view throws on unboxing.
        if (locationViewModel.getView() != null && enabled) {
            ((ProgressCallbacks) locationViewModel.getView()).onStart();
        }
    }
}
