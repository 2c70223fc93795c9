/*
 * Consumer that ignores its item and calls onActionComplete on the view model's view when one is
 * present, otherwise doing nothing.
 */
package unnamed;

import io.reactivex.functions.Consumer;
import com.midelia.auditing.ui.project_details.snag.SnagViewModel;

public final class SnagStateObserver implements Consumer<Object> {
        public final SnagViewModel viewModel;

        public SnagStateObserver(SnagViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void accept(Object o) {
            if (viewModel.getView() != null) {
                viewModel.getView().onActionComplete();
            }
        }
    }
