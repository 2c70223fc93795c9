/*
 * Hides or shows the pick-list screen's add button according to the direction of each list scroll.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.midelia.auditing.ui.common_setup.CommonSetupActivity;

/**
 * Hides the add button while the list scrolls down and shows it again when it scrolls up.
 */
public final class CommonSetupScrollListener extends RecyclerView.OnScrollListener {
    public final CommonSetupActivity activity;

    public CommonSetupScrollListener(CommonSetupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Positive dy means content moved up. dy of 0, which some layout passes report, leaves the
        // button as it is.
        if (dy > 0) {
            activity.binding.fab.hide();
        } else if (dy < 0) {
            activity.binding.fab.show();
        }
    }
}
