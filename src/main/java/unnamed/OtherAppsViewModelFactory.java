/*
 * Builds an OtherAppsViewModel from an app context and a scheduler provider, both pulled from
 * injected providers.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.other_apps.OtherAppsViewModel;
import javax.inject.Provider;

public final class OtherAppsViewModelFactory implements ViewModelCreator<OtherAppsViewModel> {
    public final Provider<AppContext> appContextProvider;
    public final Provider<SchedulerProvider> schedulerProvider;

    public OtherAppsViewModelFactory(Provider<AppContext> appContextProvider, Provider<SchedulerProvider> schedulerProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public OtherAppsViewModel create(SavedStateHandle request) {
        // The SavedStateHandle is ignored, and each call reads both providers again.
        return new OtherAppsViewModel(this.appContextProvider.get(), this.schedulerProvider.get());
    }
}
