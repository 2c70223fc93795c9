package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.Interpolator;

/**
 * Applies a base {@link TimeInterpolator} separately within each segment between consecutive
 * keyframes; input outside every segment goes to the base interpolator directly.
 */
public class PiecewiseInterpolator implements Interpolator {

    // Segment boundaries, in ascending order
    public float[] keyframes;

    public TimeInterpolator baseInterpolator;

    /**
     * Keyframes must be ascending; passing fewer than two sends every input straight to the base
     * interpolator.
     */
    public PiecewiseInterpolator(final TimeInterpolator baseInterpolator, final float... keyframes) {
        this.baseInterpolator = baseInterpolator;
        this.keyframes = keyframes;
    }

    @Override
    public float getInterpolation(final float elapsed) {
        if (keyframes.length > 1) {
            for (int i = 0; i < keyframes.length - 1; i++) {
                final float startValue = keyframes[i];
                final float endValue = keyframes[i + 1];
                final float keyframePercent = endValue - startValue;
                // Bounds are inclusive, so an input on a shared keyframe falls into the earlier
                // segment. E.g. keyframes 0, 0.5, 1 with a linear base map 0.25 to 0 + 0.25 =
                // 0.25.
                if (elapsed >= startValue && elapsed <= endValue) {
                    return startValue + baseInterpolator.getInterpolation((elapsed - startValue) / keyframePercent) * keyframePercent;
                }
            }
        }
        return baseInterpolator.getInterpolation(elapsed);
    }

}
