package unnamed;

import com.midelia.auditing.ui.splash.SplashViewModel;

public final class SplashStatusListener implements ListConsumer {
    public final SplashViewModel viewModel;

    public SplashStatusListener(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public final void onValueChanged(Object obj) {
        SplashViewModel viewModel = this.viewModel;
        Boolean value = (Boolean) obj;
        viewModel.onCheckCompleted();
    }
}
