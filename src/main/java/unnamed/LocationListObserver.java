/*
 * Copies each location list emitted by LiveData into the owning fragment's view model list.
 */
package unnamed;

import androidx.lifecycle.Observer;
import com.midelia.auditing.ui.project_details.location.LocationViewModel;

import java.util.List;

public final class LocationListObserver implements Observer<List<Location>> {
  @Override
  public final void onChanged(List<Location> locations) {
    final LocationListFragment owner = this.owner;
    LocationViewModel viewModel = owner.viewModel;
    // The same list object is cleared and refilled, so other holders of viewModel.locations see
    // the new content; a null or empty emission leaves it empty.
    if(locations != null && locations.size() > 0) {
      viewModel.locations.clear();
      viewModel.locations.addAll(locations);
    } else {
      viewModel.locations.clear();
    }
  }

    public LocationListObserver(LocationListFragment locationListFragment) {
        this.owner = locationListFragment;
  }

    public final LocationListFragment owner;
}
