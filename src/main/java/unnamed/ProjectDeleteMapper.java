/*
 * Rx mapper that, for each project id, loads the project with its locations and deletes those
 * location rows through the repository. It then emits the same id list unchanged. All deletes run
 * synchronously inside apply, on whatever thread calls it. Ids with no project, or projects with
 * no locations, are skipped.
 */
package unnamed;

import com.midelia.auditing.ui.main.projects.ProjectViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class ProjectDeleteMapper implements Function<List<Long>, ObservableSource<List<Long>>> {
    public final ProjectViewModel viewModel;

    public ProjectDeleteMapper(ProjectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ObservableSource<List<Long>> apply(List<Long> obj) {
        ProjectViewModel baseViewModel = this.viewModel;
        List list = (List) obj;
        Objects.requireNonNull(baseViewModel);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            // A null element in the list throws NullPointerException when it is unboxed.
            LocationChildLookup lookup = baseViewModel.repository.getProjectWithLocations(((Long) it.next()).longValue());
            if (lookup != null) {
                List<ProjectLocation> locations = lookup.locations;
                if (locations != null && !locations.isEmpty()) {
                    ArrayList<Long> ids = new ArrayList<>();
                    for (ProjectLocation projectLocation : locations) {
                        ids.add(projectLocation.id);
                    }
                    if (!ids.isEmpty()) {
                        // All locations of one project are removed in a single call.
                        baseViewModel.repository.deleteLocations(ids);
                    }
                }
            }
        }
        // The input list is passed on as is, whatever was deleted.
        return Observable.just(list);
    }
}
