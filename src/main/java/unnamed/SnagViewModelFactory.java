package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.project_details.snag.SnagViewModel;

public final class SnagViewModelFactory implements ViewModelCreator<SnagViewModel> {
    public final Provider2<AppContext> appContextProvider;
    public final Provider2<SchedulerProvider> schedulerProvider;
    public final Provider2<String> issuePathProvider;

    public SnagViewModelFactory(Provider2<AppContext> appContextProvider, Provider2<SchedulerProvider> schedulerProvider, Provider2<String> issuePathProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
        this.issuePathProvider = issuePathProvider;
    }

    @Override
    public SnagViewModel create(SavedStateHandle request) {
        return new SnagViewModel(this.appContextProvider.get(), this.schedulerProvider.get(), this.issuePathProvider.get());
    }
}
