/*
 * Shrinks the owner fragment's extended floating action button while the list scrolls down
 * (positive dy) and extends it again while it scrolls up (negative dy); a dy of zero changes
 * nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ExtendedFabScrollListener extends RecyclerView.OnScrollListener {

    public final ProjectListFragment owner;

    public ExtendedFabScrollListener(ProjectListFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Scrolling down collapses the button, scrolling up expands it again
        if (dy > 0) {
            ExtendedFloatingActionButton fab = owner.binding.fab;
            // The state check means shrink is called only on the first downward scroll event while
            // the button is still extended.
            if (fab.isExtended()) {
                fab.shrink();
                return;
            }
        }
        if (dy < 0) {
            ExtendedFloatingActionButton fab = owner.binding.fab;
            if (!fab.isExtended()) {
                fab.extend();
            }
        }
    }

}
