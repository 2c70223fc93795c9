/*
 * Waits for a fragment's animation to end, then clears the fragment's animating-away marker and
 * reports completion of the given operation to the callback.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.fragment.app.Fragment;

/**
 * Runs a callback when animation ends.
 */
public class FragmentAnimationListener implements Animation.AnimationListener {
    public final ViewGroup container;
    public final Fragment fragment;
    public final FragmentTransitionHelper.Callback callback;
    public final CancelSignal operation;

    public FragmentAnimationListener(ViewGroup container, Fragment fragment, FragmentTransitionHelper.Callback callback,
                                     CancelSignal operation) {
        this.container = container;
        this.fragment = fragment;
        this.callback = callback;
        this.operation = operation;
    }

    public void onAnimationEnd(final Animation animation) {
        // Posting runs the check later on the container's message queue. The null check means
        // completion is reported only while the fragment is still marked as animating away, so a
        // repeated end event does nothing. The callback must be a
        // FragmentManagerImpl.TransitionCallback or the cast throws.
        container.post(new Runnable() {
            public void run() {
                if (fragment.getAnimatingAway() != null) {
                    fragment.setAnimatingAway(null);
                    ((FragmentManagerImpl.TransitionCallback) callback).onComplete(fragment, operation);
                }
            }
        });
    }

    public void onAnimationRepeat(Animation animation) {
    }

    public void onAnimationStart(Animation animation) {
    }
}
