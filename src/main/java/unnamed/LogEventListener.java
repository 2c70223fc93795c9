/*
 * Singleton completion listener for Play Core tasks; onComplete reads MainActivity.TAG into a
 * local and does nothing with the task.
 */
package unnamed;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.midelia.auditing.ui.main.MainActivity;

public final class LogEventListener implements OnCompleteListener {
    public static final LogEventListener INSTANCE = new LogEventListener();

    @Override
    public final void onComplete(Task task) {
        String str = MainActivity.TAG;
    }
}
