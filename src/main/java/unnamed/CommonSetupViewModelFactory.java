package unnamed;

import androidx.lifecycle.SavedStateHandle;

import com.midelia.auditing.ui.common_setup.CommonSetupViewModel;

public final class CommonSetupViewModelFactory implements ViewModelCreator<CommonSetupViewModel> {
    public final Provider2<AppContext> appContextProvider;
    public final Provider2<SchedulerProvider> schedulerProvider;

    public CommonSetupViewModelFactory(Provider2<AppContext> appContextProvider, Provider2<SchedulerProvider> schedulerProvider) {
        this.appContextProvider = appContextProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CommonSetupViewModel create(SavedStateHandle request) {
        return new CommonSetupViewModel(this.appContextProvider.get(), this.schedulerProvider.get());
    }
}
