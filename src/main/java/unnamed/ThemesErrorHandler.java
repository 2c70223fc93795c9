package unnamed;

import com.midelia.auditing.ui.themes.ThemesViewModel;

public final class ThemesErrorHandler implements Consumer {
        public final ThemesViewModel viewModel;

        public ThemesErrorHandler(ThemesViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void accept(Object o) {
            // The error is dropped when no view is attached.
            if (viewModel.getView() != null) {
                ((ThemesNavigator) viewModel.getView()).onError();
            }
        }
    }
