/*
 * Animates only the chosen panel: it is set edge-on at -90 degrees about the Y axis and turned
 * flat over the platform's short animation time, while the other panel is left alone.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/** Turns a list row's panel in, as a card flipping over to its other side. */
public class FlipAnimator {

    /** Turns in the back panel when showBack is set, otherwise the front panel. */
    public static void flip(Context context, View back, View front, boolean showBack) {
        View shown = showBack ? back : front;
        shown.setRotationY(-90f);
        shown.animate().rotationY(0f).setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime)).start();
    }
}
