package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.other_apps.OtherAppsViewModel;

public final class OtherAppsViewModelFactory implements ViewModelCreator<OtherAppsViewModel> {
    public final Provider2<AppContext> appContextProvider;
    public final Provider2<SchedulerProvider> schedulerProvider;

    public OtherAppsViewModelFactory(Provider2<AppContext> appContextProvider, Provider2<SchedulerProvider> schedulerProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public OtherAppsViewModel create(SavedStateHandle request) {
        return new OtherAppsViewModel(this.appContextProvider.get(), this.schedulerProvider.get());
    }
}
