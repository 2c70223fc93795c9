/*
 * RxJava consumer that ignores the emitted Boolean and asks the splash view model to open the next
 * screen on each emission.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.midelia.auditing.ui.splash.SplashViewModel;

public final class SplashStatusListener implements Consumer<Boolean> {
    public final SplashViewModel viewModel;

    public SplashStatusListener(SplashViewModel splashViewModel) {
        this.viewModel = splashViewModel;
    }

    @Override
    public final void accept(Boolean value) {
        SplashViewModel viewModel = this.viewModel;
        viewModel.openNextScreen();
    }
}
