/*
 * Builds a SnagViewModel from three injected values: the app context, the scheduler provider and
 * the issue image path. Each create call takes a value from each provider at that moment and
 * returns a new view model. The SavedStateHandle is not used, so no saved state reaches the model.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.project_details.snag.SnagViewModel;
import javax.inject.Provider;

public final class SnagViewModelFactory implements ViewModelCreator<SnagViewModel> {
    public final Provider<AppContext> appContextProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<String> issuePathProvider;

    public SnagViewModelFactory(Provider<AppContext> appContextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<String> issuePathProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
        this.issuePathProvider = issuePathProvider;
    }

    @Override
    public SnagViewModel create(SavedStateHandle request) {
        return new SnagViewModel(this.appContextProvider.get(), this.schedulerProvider.get(), this.issuePathProvider.get());
    }
}
