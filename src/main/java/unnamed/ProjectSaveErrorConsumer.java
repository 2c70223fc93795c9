/*
 * Tells the attached view that the save failed; the Throwable itself is not passed on, and nothing
 * happens when no view is attached.
 */
package unnamed;

import com.midelia.auditing.ui.add_project.AddProjectViewModel;

import io.reactivex.functions.Consumer;

public final class ProjectSaveErrorConsumer implements Consumer<Throwable> {
    public final AddProjectViewModel viewModel;

    public ProjectSaveErrorConsumer(AddProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Throwable error) {
        if (viewModel.getView() != null) {
            viewModel.getView().onSaveFailed();
        }
    }
}
