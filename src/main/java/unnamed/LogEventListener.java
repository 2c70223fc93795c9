package unnamed;

import com.midelia.auditing.ui.main.MainActivity;

public final class LogEventListener implements CompletionListener {
    public static final LogEventListener INSTANCE = new LogEventListener();

    @Override
    public final void onComplete(CompletedTask task) {
        String str = MainActivity.TAG;
    }
}
