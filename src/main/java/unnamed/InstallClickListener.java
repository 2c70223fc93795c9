/*
 * A click handler that asks the main activity's app update manager to complete an update, and does
 * nothing if that manager is null.
 */
package unnamed;

import android.view.View;

import com.midelia.auditing.ui.main.MainActivity;

/** The snackbar's "Install" action: installs the downloaded update. */
public final class InstallClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public InstallClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.appUpdateManager != null) {
            activity.appUpdateManager.completeUpdate();
        }
    }
}
