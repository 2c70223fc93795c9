/*
 * Error consumer that ignores the Throwable itself and calls onError on the view model's view if
 * the view model currently has one.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.midelia.auditing.ui.themes.ThemesViewModel;

public final class ThemesErrorHandler implements Consumer<Throwable> {
        public final ThemesViewModel viewModel;

        public ThemesErrorHandler(ThemesViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void accept(Throwable o) {
            if (viewModel.getView() != null) {
                viewModel.getView().onError();
            }
        }
    }
