package unnamed;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Holds the screen's last toast, so the next one can replace it, and centres a toast's text.
 */
public class ToastHelper {
    /**
     * A single static holder, so every caller can see the last toast stored in it.
     */
    public static ToastHelper instance;

    /**
     * The most recent toast, kept so that a new one can take its place.
     */
    public Toast toast;

    /**
     * A toast without a view of its own (newer releases) is left as it is.
     */
    public void applyStyle(View view) {
        // The null check covers toasts with no custom view.
        if (view != null) {
            // Only the standard android.R.id.message text view is centred. A view without it is
            // left unchanged.
            TextView message = view.findViewById(android.R.id.message);
            if (message != null) {
                message.setGravity(Gravity.CENTER);
            }
        }
    }
}
