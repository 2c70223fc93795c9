package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.midelia.auditing.ui.main.MainActivity;
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;

import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Handles the review-info task: on success it starts the Play Core review dialog activity, and on
 * failure it only logs.
 */
public final class ReviewFlowListener implements ReviewListener {
    public final MainActivity activity;
    public final ReviewManager manager;

    @Override
    public final void onComplete(Task task) {
        Activity activity = this.activity;
        ReviewManager reviewManager = this.manager;
        Objects.requireNonNull(activity);
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Objects.requireNonNull(reviewManager);
            // The dialog activity reads the confirmation intent, the current system UI flags and a
            // result receiver from these extras.
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfo.a());
            intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
            // The receiver is handed this completion source together with the manager's handler,
            // and its task gets the listeners below.
            ChunkCallback taskCompletionSource = new ChunkCallback();
            intent.putExtra("result_receiver", new ResultCallbackReceiver(reviewManager.handler, taskCompletionSource));
            activity.startActivity(intent);
            Task task2 = taskCompletionSource.task;
            LogEventListener kit = LogEventListener.INSTANCE;
            Objects.requireNonNull(task2);
            Executor executor = TaskExecutors.DEFAULT;
            // Queues the logging listener on the default executor and flushes the queue. The
            // failure handler is added on the same executor.
            task2.listenerQueue.add(new ExecutorListener(executor, kit));
            task2.flushListeners();
            task2.addOnFailureListener(executor, FailureHandler.INSTANCE);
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
