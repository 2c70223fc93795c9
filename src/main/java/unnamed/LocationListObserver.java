package unnamed;

import com.midelia.auditing.ui.project_details.location.LocationViewModel;

import java.util.List;

public final class LocationListObserver implements Observer {
  @Override
  public final void onChanged(Object data) {
    final LocationListFragment owner = this.owner;
    final List locations = (List) data;
    LocationViewModel viewModel = owner.viewModel;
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
