/*
 * Callbacks for the start, end and cancellation of an animation on a view.
 */
package unnamed;

import android.view.View;

public interface ViewAnimationListener {
    void onAnimationCancel(View view);

    void onAnimationEnd(View view);

    void onAnimationStart(View view);
}
