/*
 * Creates ReportViewModel instances, getting the app context and the scheduler from their
 * providers at each create call; the SavedStateHandle argument is not used.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.main.reports.ReportViewModel;
import javax.inject.Provider;

public final class ReportViewModelFactory implements ViewModelCreator<ReportViewModel> {
    public final Provider<AppContext> appContextProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    public ReportViewModelFactory(Provider<AppContext> appContextProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public ReportViewModel create(SavedStateHandle request) {
        // The providers are read at creation time, not at construction, so each view model gets
        // whatever they supply at that moment.
        return new ReportViewModel(this.appContextProvider.get(), this.schedulerProvider.get());
    }
}
