/*
 * Tells the attached view that the project was stored; the returned id is not passed on, and
 * nothing happens when no view is attached.
 */
package unnamed;

import com.midelia.auditing.ui.add_project.AddProjectViewModel;

import io.reactivex.functions.Consumer;

public final class ProjectSavedConsumer implements Consumer<Long> {
    public final AddProjectViewModel viewModel;

    public ProjectSavedConsumer(AddProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Long id) {
        if (viewModel.getView() != null) {
            viewModel.getView().onProjectSaved();
        }
    }
}
