/*
 * Ties a MainActivity to its ReviewManager. When the request for review info completes, its
 * outcome decides between launching the review over that activity and writing an error log under
 * MainActivity's tag.
 */
package unnamed;

import android.app.Activity;

import com.midelia.auditing.ui.main.MainActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

import java.util.Objects;

/**
 * Handles the review-info task: on success it starts the Play Core review flow, and on failure it
 * only logs.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;
    public final ReviewManager manager;

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        Activity activity = this.activity;
        ReviewManager reviewManager = this.manager;
        // The activity is checked before the task outcome, so a null activity throws even when the
        // task failed.
        Objects.requireNonNull(activity);
        if (task.isSuccessful()) {
            // The result is read only after isSuccessful returns true.
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Objects.requireNonNull(reviewManager);
            reviewManager.launchReviewFlow(activity, reviewInfo);
            return;
        }
        String tag = MainActivity.TAG;
        Object[] args = new Object[0];
        // The failure log carries no format arguments and leaves out the task's exception.
        AppLogger.tag(tag).e("Rating Dialog fail", args);
    }

    public ReviewFlowListener(MainActivity activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }
}
