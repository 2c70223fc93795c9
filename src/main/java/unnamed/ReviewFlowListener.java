package unnamed;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.midelia.auditing.ui.main.MainActivity;

/**
 * Handles the review-info task: on success it starts the Play Core review flow, and on failure it
 * only logs.
 */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;
    public final ReviewManager manager;

    @Override
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = task.getResult();
            manager.launchReviewFlow(activity, reviewInfo);
            return;
        }
        String tag = MainActivity.TAG;
        Object[] args = new Object[0];
        AppLogger.tag(tag).e("Rating Dialog fail", args);
    }

    public ReviewFlowListener(MainActivity activity, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }
}
