/*
 * Builds CommonSetupViewModel from two injected providers. It reads both providers on every create
 * call, and ignores the SavedStateHandle it receives.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.common_setup.CommonSetupViewModel;
import javax.inject.Provider;

public final class CommonSetupViewModelFactory implements ViewModelCreator<CommonSetupViewModel> {
    public final Provider<AppContext> appContextProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    public CommonSetupViewModelFactory(Provider<AppContext> appContextProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CommonSetupViewModel create(SavedStateHandle request) {
        // The SavedStateHandle is not passed on; the view model gets only the app context and
        // scheduler provider.
        return new CommonSetupViewModel(this.appContextProvider.get(), this.schedulerProvider.get());
    }
}
