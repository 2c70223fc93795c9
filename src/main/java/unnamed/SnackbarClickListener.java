/*
 * Wraps a click listener so that a click first reaches that listener and then causes a call of
 * b(1) on the held Snackbar.
 */
package unnamed;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class SnackbarClickListener implements View.OnClickListener {
    public final Snackbar snackbar;
    public final View.OnClickListener listener;

    public SnackbarClickListener(Snackbar snackbar, View.OnClickListener listener) {
        this.snackbar = snackbar;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        // The wrapped listener runs first, before the snackbar call.
        listener.onClick(view);
        snackbar.b(1);
    }
}
