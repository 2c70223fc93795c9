/*
 * Answers the permission dialog on the report settings screen. OK asks the activity to request
 * write-storage and camera permission again under request code 10, so the result comes back to the
 * activity's handler for that code.
 */
package unnamed;

import android.Manifest;

import com.midelia.auditing.ui.report_setting.ReportSettingActivity;

/**
 * Answer to the permission dialogs of the report settings screen: OK asks for storage and camera
 * again (request 10).
 */
public final class ReportSettingDialogListener implements AlertDialogHelper.Callback {
    public final ReportSettingActivity activity;

    public ReportSettingDialogListener(ReportSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositiveClick() {
        activity.requestPermissionsSafely(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 10);
    }

    /**
     * Cancel requests nothing and leaves the permissions as they are.
     */
    @Override
    public void onNegativeClick() {
    }
}
