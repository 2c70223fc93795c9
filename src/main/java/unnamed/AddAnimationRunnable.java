/*
 * Runs the fade-in for one batch of pending additions. Each holder's view animates to full alpha
 * over the animator's duration c and is tracked in addAnimations while it runs. The batch list is
 * then emptied and dropped from additionsList.
 */
package unnamed;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class AddAnimationRunnable implements Runnable {
    public final ListItemAnimator itemAnimator;
    public final ArrayList pendingAdditions;

    public AddAnimationRunnable(ListItemAnimator itemAnimator, ArrayList pendingAdditions) {
        this.itemAnimator = itemAnimator;
        this.pendingAdditions = pendingAdditions;
    }

    @Override
    public void run() {
        for (Object item : pendingAdditions) {
            RecyclerView.b0 holder = (RecyclerView.b0) item;
            final View view = holder.a;
            final ViewPropertyAnimator animation = view.animate();
            itemAnimator.addAnimations.add(holder);
            animation.alpha(1).setDuration(itemAnimator.c)
                    .setListener(new AddAnimatorListener(itemAnimator, holder, view, animation)).start();
        }
        // Clearing the list and removing it from additionsList makes the batch run once; a second
        // run would find nothing to animate.
        pendingAdditions.clear();
        itemAnimator.additionsList.remove(pendingAdditions);
    }
}
