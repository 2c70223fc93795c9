/*
 * Used as a flatMap step of the projects view model. It collects the chosen projects' ids, passes
 * them through the location and snag cleanup steps, and then saves each project as deleted.
 */
package unnamed;

import com.midelia.auditing.ui.main.projects.ProjectViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Soft-deletes the given projects' locations, then their snags' media and comments, and then the projects.
 * Emits the ids of the deleted projects.
 */
public final class DeleteProjectFunction implements Function<List<ReportData>, ObservableSource<List<Long>>> {
    public final ProjectViewModel viewModel;

    public DeleteProjectFunction(ProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public ObservableSource<List<Long>> apply(List<ReportData> projects) {
        // The ids keep the input order, and an empty input gives the cleanup steps an empty list.
        List<Long> ids = new ArrayList<>();
        for (ReportData item : projects) {
            ids.add(item.project.id);
        }
        // The locations and snags are found through their project, which the lookups skip once it is
        // deleted, so the project is marked last.
        return Observable.just(ids)
                .flatMap(new ProjectDeleteMapper(viewModel))
                .flatMap(new ProjectDeletionCleaner(viewModel))
                .doOnNext(deleted -> {
                    // Runs once for each value the cleanup emits and passes that value on
                    // unchanged. Each project gets the current time as its update date before it
                    // is upserted.
                    for (ReportData item : projects) {
                        ProjectRecord project = item.project;
                        project.isDeleted = true;
                        project.updatedDate = new Date();
                        viewModel.repository.upsertProject(project);
                    }
                });
    }
}
