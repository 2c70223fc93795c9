/*
 * Builds a LocationViewModel on request from three injected providers: an app context, a scheduler
 * provider and an issue path string.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.project_details.location.LocationViewModel;
import javax.inject.Provider;

public final class LocationViewModelFactory implements ViewModelCreator<LocationViewModel> {
    public final Provider<AppContext> appContextProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<String> issuePathProvider;

    public LocationViewModelFactory(Provider<AppContext> appContextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<String> issuePathProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
        this.issuePathProvider = issuePathProvider;
    }

    @Override
    public LocationViewModel create(SavedStateHandle request) {
        // The SavedStateHandle is never read. Each call asks all three providers again and passes
        // their values in constructor order (context, schedulers, path), so the view model gets
        // whatever they supply at that moment.
        return new LocationViewModel(this.appContextProvider.get(), this.schedulerProvider.get(), this.issuePathProvider.get());
    }
}
