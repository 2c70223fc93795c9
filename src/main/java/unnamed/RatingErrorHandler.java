package unnamed;

import com.midelia.auditing.ui.main.MainActivity;

public final class RatingErrorHandler implements FailureListener {
    /**
     * Shared instance; review-dialog failures are only logged, never rethrown.
     */
    public static final RatingErrorHandler instance = new RatingErrorHandler();

    @Override // unnamed.FailureListener
    public final void onFailure(Exception exc) {
        LogUtils.logException(MainActivity.TAG, exc, " ReviewManager Rating dialog");
    }
}
