/*
 * Shared interpolator instances, built once in the static initializer, plus linear interpolation
 * helpers for float and int values.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimUtils {
    public static final TimeInterpolator ANTICIPATE;
    public static final TimeInterpolator BOUNCE;
    public static final TimeInterpolator DECELERATE;
    public static final TimeInterpolator LINEAR;
    public static final TimeInterpolator OVERSHOOT;
    
    static {
        LINEAR = new LinearInterpolator();
        BOUNCE = new BounceInterpolator2();
        OVERSHOOT = new rc();
        ANTICIPATE = new AnticipateInterpolator2();
        DECELERATE = new DecelerateInterpolator();
    }
    
    public static float lerp(float start, float end, float fraction) {
        return MathUtils.scaleOffset(end, start, fraction, start);
    }
    
    /**
     * Rounds the scaled difference before adding it. For example, start 10, end 20 and fraction
     * 0.25 give 10 + round(2.5) = 13. Fractions outside 0..1 extrapolate past either end.
     */
    public static int lerpInt(int start, int end, float fraction) {
        return start + Math.round(fraction * (end - start));
    }
}
