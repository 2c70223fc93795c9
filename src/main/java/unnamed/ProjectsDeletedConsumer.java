package unnamed;

import com.midelia.auditing.ui.main.projects.ProjectViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Reloads the project list once the selected projects are deleted.
 */
public final class ProjectsDeletedConsumer implements Consumer<List<Long>> {
    public final ProjectViewModel viewModel;

    public ProjectsDeletedConsumer(ProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(List<Long> ids) {
        viewModel.searchProjects(viewModel.searchQuery);
    }
}
