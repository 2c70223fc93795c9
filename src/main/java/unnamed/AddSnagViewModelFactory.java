package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;

public final class AddSnagViewModelFactory implements ViewModelCreator<AddSnagViewModel> {
    public final Provider2<AppContext> appContextProvider;
    public final Provider2<SchedulerProvider> schedulerProvider;
    public final Provider2<String> issuePathProvider;

    public AddSnagViewModelFactory(Provider2<AppContext> appContextProvider, Provider2<SchedulerProvider> schedulerProvider, Provider2<String> issuePathProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
        this.issuePathProvider = issuePathProvider;
    }

    @Override
    public AddSnagViewModel create(SavedStateHandle request) {
        return new AddSnagViewModel(this.appContextProvider.get(), this.schedulerProvider.get(), this.issuePathProvider.get());
    }
}
