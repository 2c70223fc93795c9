/*
 * Runs as one step of the project save chain. For each of the photo, the drawing and the logo, it
 * hands the view model's current pick and the record's target path to copyPicked. It then passes
 * the same record on.
 */
package unnamed;

import com.midelia.auditing.ui.add_project.AddProjectViewModel;

import io.reactivex.functions.Function;

/**
 * Copies newly picked files into their folders under the new names; a kept attachment already is
 * its own target.
 */
public final class ProjectPrepareFunction implements Function<ProjectRecord, ProjectRecord> {
    public final AddProjectViewModel viewModel;

    public ProjectPrepareFunction(AddProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ProjectRecord apply(ProjectRecord project) throws Exception {
        // An exception from any copy leaves apply before the record is returned, so an RxJava map
        // step ends the stream with that error.
        viewModel.copyPicked(viewModel.photo.get(), project.photoPath);
        viewModel.copyPicked(viewModel.drawing.get(), project.drawingPath);
        viewModel.copyPicked(viewModel.logo.get(), project.logoPath);
        return project;
    }
}
