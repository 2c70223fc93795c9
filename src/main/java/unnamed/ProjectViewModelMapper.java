package unnamed;

import com.midelia.auditing.ui.main.projects.ProjectViewModel;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

/**
 * Maps a saved id to a single-value source and, for a valid id, passes it on to the view model's repository.
 */
public final class ProjectViewModelMapper implements Function {

	public final ProjectViewModel projectViewModel;

	public ProjectViewModelMapper(ProjectViewModel projectViewModel) {
		this.projectViewModel = projectViewModel;
	}

	@Override
	public final Object apply(Object o) {
		Long id = (Long) o;
		if (id > 0L) {
			projectViewModel.repository.setSelectedIds(id, id);
		}
		return Flowable.just(id);
	}

}
