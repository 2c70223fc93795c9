package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.create_report.CreateReportViewModel;

public final class CreateReportViewModelFactory implements ViewModelCreator<CreateReportViewModel> {
    public final Provider2<AppContext> appContextProvider;
    public final Provider2<SchedulerProvider> schedulerProvider;

    public CreateReportViewModelFactory(Provider2<AppContext> appContextProvider, Provider2<SchedulerProvider> schedulerProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CreateReportViewModel create(SavedStateHandle request) {
        return new CreateReportViewModel(this.appContextProvider.get(), this.schedulerProvider.get());
    }
}
