/*
 * Snaps a RecyclerView to its centered child once scrolling stops. The scroll listener records any
 * nonzero scroll and calls snapToTarget when the state returns to idle. snapToTarget finds the
 * center view along the layout's axis and scrolls the list by the distance the subclass computes.
 * The instance must be a PageSnapHelper, since snapToTarget casts this.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SnapToViewHelper extends RecyclerView.p {
    public RecyclerView recyclerView;

    public final RecyclerView.r scrollListener = new RecyclerView.r() {
        public boolean scrolled = false;

        @Override
        public void a(RecyclerView view, int newState) {
            // 0 is the idle scroll state
            if (newState == 0) {
                // The flag stops a snap when the list goes idle without having moved, and it is
                // reset so each scroll snaps once.
                if (scrolled) {
                    scrolled = false;
                    snapToTarget();
                }
            }
        }

        @Override
        public void b(RecyclerView recyclerView, int dx, int dy) {
            if (dx != 0 || dy != 0) {
                scrolled = true;
            }
        }
    };

    public abstract int[] calculateDistanceToFinalSnap(RecyclerView.m layoutManager, View targetView);

    public void snapToTarget() {
        if (recyclerView == null) return;
        RecyclerView.m layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return;
        PageSnapHelper pageSnapHelper = (PageSnapHelper) this;
        View snapView;
        // The vertical helper is used when h() is true, the horizontal one when g() is; otherwise
        // there is no snap.
        if (layoutManager.h()) {
            snapView = pageSnapHelper.findCenterView(layoutManager, pageSnapHelper.getVerticalHelper(layoutManager));
        } else if (layoutManager.g()) {
            snapView = pageSnapHelper.findCenterView(layoutManager, pageSnapHelper.getHorizontalHelper(layoutManager));
        } else {
            snapView = null;
        }
        if (snapView == null) return;
        int[] snapDistance = calculateDistanceToFinalSnap(layoutManager, snapView);
        // Zero distance on both axes means the view is already aligned, so no scroll starts.
        if (snapDistance[0] != 0 || snapDistance[1] != 0) {
            recyclerView.m0(snapDistance[0], snapDistance[1], null, Integer.MIN_VALUE, false);
        }
    }
}
