/*
 * Scroll listener that shows or hides the fragment's add button from the sign of the vertical
 * scroll distance.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hides the snag list's add button while scrolling down and shows it again when scrolling up.
 */
public class OnScrollChangedListener extends RecyclerView.OnScrollListener {
    public final SnagListFragment fragment;

    public OnScrollChangedListener(SnagListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Positive dy moves the content toward the list's end. A dy of 0, as after a layout pass,
        // leaves the button as it is.
        if (dy > 0) {
            fragment.binding.fabAdd.hide();
        } else if (dy < 0) {
            fragment.binding.fabAdd.show();
        }
    }
}
