/*
 * Handles a successful update-info query for MainActivity. An update that has already been
 * downloaded makes the activity show its install snackbar. Otherwise, an available update that
 * allows the flexible type starts a flexible update flow. In every other case nothing happens.
 */
package unnamed;

import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.midelia.auditing.ui.main.MainActivity;

/**
 * Acts on the update info: an update already downloaded is offered for install, an available one
 * is downloaded in the background (flexible update).
 */
public final class UpdateInfoListener implements OnSuccessListener<AppUpdateInfo> {
    /**
     * Passed to startUpdateFlowForResult, so the activity's result for this flow comes back under
     * this code.
     */
    public static final int REQUEST_CODE_UPDATE = 530;
    public final MainActivity activity;

    public UpdateInfoListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(AppUpdateInfo info) {
        // The downloaded state is checked first, so a finished download never starts a second
        // flow.
        if (info.installStatus() == InstallStatus.DOWNLOADED) {
            activity.showInstallSnackbar();
        } else if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
            try {
                activity.appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE_UPDATE);
            } catch (IntentSender.SendIntentException e) {
                AppLogger.logError(MainActivity.TAG, e, "startUpdateFlowForResult");
            }
        }
    }
}
