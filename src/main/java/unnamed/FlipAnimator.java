package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;

/**
 * Turns a list row between its two faces: the front (footer) and the selected back (header).
 */
public class FlipAnimator {

    /**
     * showFront true turns to the front, false to the back.
     */
    public static void flipView(Context context, View back, View front, boolean showFront) {
        View hide = showFront ? back : front;
        View show = showFront ? front : back;
        ObjectAnimator out = ObjectAnimator.ofFloat(hide, View.ROTATION_Y, 0f, 90f);
        out.setDuration(150);
        ObjectAnimator in = ObjectAnimator.ofFloat(show, View.ROTATION_Y, -90f, 0f);
        in.setDuration(150);
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(out, in);
        set.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                show.setAlpha(1f);
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                hide.setVisibility(View.GONE);
                hide.setRotationY(0f);
                show.setVisibility(View.VISIBLE);
            }
        });
        set.start();
    }
}
