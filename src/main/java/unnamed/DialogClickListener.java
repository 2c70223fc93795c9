/*
 * Builds the system's app details intent for the hosting activity's own package and starts it from
 * that activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Answer to the "permission needed" alerts: OK opens the app's settings page, where the
 * permission can be granted; Cancel just closes.
 */
public class DialogClickListener implements AlertDialogHelper.Callback {
    public final Activity activity;

    public DialogClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        // The settings screen opens on top of the current activity, which stays in the back stack,
        // so going back returns to the screen that showed the alert.
        activity.startActivity(intent);
    }

    @Override
    public void onNegativeClick() {
    }
}
