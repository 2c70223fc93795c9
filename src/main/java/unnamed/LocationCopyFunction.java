/*
 * RxJava Function that copies one location with its subtree and issues. apply clones the location,
 * appends " - Copy" to the clone's name (so "Floor 1" becomes "Floor 1 - Copy"), sets its parent
 * to copyParentId and inserts it. Each child from the lookup is then copied recursively under the
 * new id, the original's issues are copied to it, and the returned Observable emits just that id.
 */
package unnamed;

import io.reactivex.functions.Function;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import com.midelia.auditing.ui.project_details.location.LocationViewModel;

import java.util.List;

public final class LocationCopyFunction implements Function<LocationChildLookup, ObservableSource<Long>> {

        public final LocationViewModel viewModel;

        public final ProjectLocation location;

        public final long copyParentId;

        public final long projectId;

        public LocationCopyFunction(
                LocationViewModel viewModel,
                ProjectLocation location,
                long copyParentId,
                long projectId) {
            this.viewModel = viewModel;
            this.location = location;
            this.copyParentId = copyParentId;
            this.projectId = projectId;
        }

        @Override
        public ObservableSource<Long> apply(LocationChildLookup cl) throws CloneNotSupportedException {

            // Copy the location itself under the new parent.
            ProjectLocation projectLocation = location.clone();
            projectLocation.locationName = location.locationName + " - Copy";
            projectLocation.parentId = copyParentId;
            // The id returned by the insert becomes the parent of each copied child and the target
            // of the copied issues.
            final long copyLocationId = viewModel.repository.insertLocation(projectLocation);
            // Copy all of the child location items.
            List<ProjectLocation> children = cl.getChildren(location.id);
            // A null or empty child list skips the loop, but the issues are still copied.
            if (children != null && !children.isEmpty()) {
                for (ProjectLocation child : children) {
                    child.locationBranch = projectLocation.locationName;
                    viewModel.copyLocationTree(child, cl, copyLocationId, projectId);
                }
            }

            viewModel.copyIssuesToLocation(
                    projectId, location.id, copyLocationId, projectLocation.locationName);

            return Observable.just(copyLocationId);
        }
    }
