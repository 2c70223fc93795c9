/*
 * Adapts an activity-result launch to the activity's onActivityResult. The result code and data
 * intent pass through unchanged, and the request code is always 1, so the activity's existing
 * branch for that code handles the picked logo.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.midelia.auditing.ui.report_setting.ReportSettingActivity;

/**
 * Hands a picked logo back to the report settings screen as request 1.
 */
public final class ReportSettingResultCallback implements ActivityResultCallback<ActivityResult> {
    public final ReportSettingActivity activity;

    public ReportSettingResultCallback(ReportSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        activity.onActivityResult(1, result.getResultCode(), result.getData());
    }
}
