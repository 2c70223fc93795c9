/*
 * Creates AddSnagViewModel instances from three injected providers, passing the app context, the
 * scheduler source and the issue path string straight into the constructor.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.add_snag.AddSnagViewModel;
import javax.inject.Provider;

public final class AddSnagViewModelFactory implements ViewModelCreator<AddSnagViewModel> {
    public final Provider<AppContext> appContextProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<String> issuePathProvider;

    public AddSnagViewModelFactory(Provider<AppContext> appContextProvider, Provider<SchedulerProvider> schedulerProvider, Provider<String> issuePathProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
        this.issuePathProvider = issuePathProvider;
    }

    @Override
    public AddSnagViewModel create(SavedStateHandle request) {
        return new AddSnagViewModel(this.appContextProvider.get(), this.schedulerProvider.get(), this.issuePathProvider.get());
    }
}
