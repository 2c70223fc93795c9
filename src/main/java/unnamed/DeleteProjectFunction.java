package unnamed;

import com.midelia.auditing.ui.main.projects.ProjectViewModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Soft-deletes the selected projects with their locations, snags, media (files too) and comments,
 * and returns their ids.
 */
public final class DeleteProjectFunction implements Function<List<ReportData>, List<Long>> {
    public final ProjectViewModel viewModel;

    public DeleteProjectFunction(ProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final List<Long> apply(List<ReportData> projects) {
        List<Long> ids = new ArrayList<>();
        for (ReportData project : projects) {
            ids.add(project.project.id);
        }
        new ProjectDeleteMapper(viewModel).apply(ids);
        new ProjectDeletionCleaner(viewModel).apply(ids);
        viewModel.repository.deleteProjects(ids);
        return ids;
    }
}
