/*
 * Upserts the record through the view model's repository and hands the resulting id to the next
 * step.
 */
package unnamed;

import com.midelia.auditing.ui.add_project.AddProjectViewModel;

import io.reactivex.functions.Function;

/**
 * Stores the project; a new project is ordered by its own id, an update keeps its order.
 */
public final class ProjectStoreFunction implements Function<ProjectRecord, Long> {
    public final AddProjectViewModel viewModel;

    public ProjectStoreFunction(AddProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Long apply(ProjectRecord project) {
        long id = viewModel.repository.upsertProject(project);
        // Only a positive id reaches setSelectedIds; zero or a negative result is still returned
        // as it is.
        if (id > 0L) {
            viewModel.repository.setSelectedIds(id, id);
        }
        return id;
    }
}
