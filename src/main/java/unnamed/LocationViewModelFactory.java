package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.project_details.location.LocationViewModel;

public final class LocationViewModelFactory implements ViewModelCreator<LocationViewModel> {
    public final Provider2<AppContext> appContextProvider;
    public final Provider2<SchedulerProvider> schedulerProvider;
    public final Provider2<String> issuePathProvider;

    public LocationViewModelFactory(Provider2<AppContext> appContextProvider, Provider2<SchedulerProvider> schedulerProvider, Provider2<String> issuePathProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
        this.issuePathProvider = issuePathProvider;
    }

    @Override
    public LocationViewModel create(SavedStateHandle request) {
        return new LocationViewModel(this.appContextProvider.get(), this.schedulerProvider.get(), this.issuePathProvider.get());
    }
}
