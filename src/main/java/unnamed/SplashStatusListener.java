package unnamed;

import com.midelia.auditing.ui.splash.SplashViewModel;

import io.reactivex.functions.Consumer;

public final class SplashStatusListener implements Consumer<Boolean> {
    public final SplashViewModel viewModel;

    public SplashStatusListener(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public final void accept(Boolean obj) {
        SplashViewModel viewModel = this.viewModel;
        Boolean value = (Boolean) obj;
        viewModel.openNextScreen();
    }
}
