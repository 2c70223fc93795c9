/*
 * Sets a view's layout height on every animation frame, scaling it from zero up to a given height,
 * and then lets the view wrap its content.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view from height 0 to its measured height.
 */
public class ExpandAnimation extends Animation {
    public final View view;
    public final int targetHeight;

    public ExpandAnimation(View view, int targetHeight) {
        this.view = view;
        this.targetHeight = targetHeight;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // At the last frame the height becomes -2, wrap-content, so later content changes can
        // resize the view; before that 0.5 of 200 gives 100.
        view.getLayoutParams().height = interpolatedTime == 1 ? -2 : (int) (targetHeight * interpolatedTime);
        view.requestLayout();
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
