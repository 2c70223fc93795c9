/*
 * Refreshes the pick-list screen's list each time a loaded list is emitted. It replaces the
 * adapter's contents and replays the list's layout animation.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.midelia.auditing.ui.common_setup.CommonSetupActivity;

import java.util.List;

/**
 * Shows each list loaded for the pick-list screen.
 */
public final class CommonSetupListObserver implements Observer<List<?>> {
    public final CommonSetupActivity activity;

    public CommonSetupListObserver(CommonSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<?> list) {
        activity.adapter.setItems(list);
        // Replays the layout animation on the next layout, so the refreshed rows animate in.
        activity.binding.contentLayout.recyclerView.scheduleLayoutAnimation();
    }
}
