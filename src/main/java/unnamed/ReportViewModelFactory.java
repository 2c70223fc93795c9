package unnamed;

import com.midelia.auditing.ui.main.reports.ReportViewModel;

public final class ReportViewModelFactory implements ModelFactory {
    public final Provider2<AppContext> appContextProvider;
    public final Provider2<SchedulerProvider> schedulerProvider;

    public ReportViewModelFactory(Provider2<AppContext> appContextProvider, Provider2<SchedulerProvider> schedulerProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ViewModelCore create(ModelRequest request) {
        return new ReportViewModel(this.appContextProvider.get(), this.schedulerProvider.get());
    }
}
