/*
 * Completion listener that writes the fetched messaging token to the log under MainActivity's tag,
 * or logs the task's exception when the fetch fails.
 */
package unnamed;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.midelia.auditing.ui.main.MainActivity;

/** Logs the messaging token once it is fetched, or why it was not. */
public final class TokenCompleteListener implements OnCompleteListener<String> {
    /**
     * It keeps no state, so one shared instance serves every request.
     */
    public static final TokenCompleteListener INSTANCE = new TokenCompleteListener();

    @Override
    public void onComplete(Task<String> task) {
        // getResult is read only after a success check, and getException only on the failure path.
        if (task.isSuccessful()) {
            AppLogger.logInfo(MainActivity.TAG, "FCM token: " + task.getResult());
        } else {
            AppLogger.logError(MainActivity.TAG, task.getException(), "Fetching FCM token failed");
        }
    }
}
