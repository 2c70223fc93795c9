/*
 * Builds a CreateReportViewModel from the app context and the scheduler provider, and fetches both
 * from their providers each time it creates one.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.create_report.CreateReportViewModel;
import javax.inject.Provider;

public final class CreateReportViewModelFactory implements ViewModelCreator<CreateReportViewModel> {
    public final Provider<AppContext> appContextProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    public CreateReportViewModelFactory(Provider<AppContext> appContextProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CreateReportViewModel create(SavedStateHandle request) {
        return new CreateReportViewModel(this.appContextProvider.get(), this.schedulerProvider.get());
    }
}
