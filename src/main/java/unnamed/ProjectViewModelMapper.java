package unnamed;

import com.midelia.auditing.ui.main.projects.ProjectViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Maps a saved id to a single-value source and, for a valid id, passes it on to the view model's repository.
 */
public final class ProjectViewModelMapper implements Function<Long, ObservableSource<Long>> {

	public final ProjectViewModel projectViewModel;

	public ProjectViewModelMapper(ProjectViewModel projectViewModel) {
		this.projectViewModel = projectViewModel;
	}

	@Override
	public final ObservableSource<Long> apply(Long id) {
		if (id > 0L) {
			projectViewModel.repository.setSelectedIds(id, id);
		}
		return Observable.just(id);
	}

}
