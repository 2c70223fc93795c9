/*
 * Stateless failure listener, shared through INSTANCE, that logs the exception from the review
 * rating flow under MainActivity's tag.
 */
package unnamed;

import com.google.android.play.core.tasks.OnFailureListener;
import com.midelia.auditing.ui.main.MainActivity;

public final class RatingErrorHandler implements OnFailureListener {
    public static final RatingErrorHandler INSTANCE = new RatingErrorHandler();

    @Override
    public final void onFailure(Exception exc) {
        AppLogger.logError(MainActivity.TAG, exc, " ReviewManager Rating dialog");
    }
}
