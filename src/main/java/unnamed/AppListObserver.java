/*
 * On each emission it swaps the adapter's items for the new list, then replays the recycler's
 * layout animation, so every update animates the whole list.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.midelia.auditing.ui.other_apps.OtherAppsActivity;

import java.util.List;

/**
 * Shows the loaded list of other apps.
 */
public final class AppListObserver implements Observer<List<AppItem>> {
    public final OtherAppsActivity activity;

    public AppListObserver(OtherAppsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<AppItem> apps) {
        activity.adapter.setItems(apps);
        activity.binding.appBar.recyclerView.scheduleLayoutAnimation();
    }
}
