package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.main.reports.ReportViewModel;

public final class ReportViewModelFactory implements ViewModelCreator<ReportViewModel> {
    public final Provider2<AppContext> appContextProvider;
    public final Provider2<SchedulerProvider> schedulerProvider;

    public ReportViewModelFactory(Provider2<AppContext> appContextProvider, Provider2<SchedulerProvider> schedulerProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ReportViewModel create(SavedStateHandle request) {
        return new ReportViewModel(this.appContextProvider.get(), this.schedulerProvider.get());
    }
}
