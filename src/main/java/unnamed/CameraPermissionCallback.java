/*
 * Folds the permission map into a single flag, then takes one of three paths on the add-snag
 * activity: go on to the photo step, show an info dialog, or show an alert.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;

import com.midelia.auditing.ui.add_snag.AddSnagActivity;
import com.valrivex.R;

import java.util.Map;

/**
 * Answer to the add-snag screen's request for the photo permissions: once granted the photo source is asked for; a denial shows why they
 * are needed.
 */
public class CameraPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final AddSnagActivity activity;

    public CameraPermissionCallback(AddSnagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        boolean allGranted = true;
        // Any false value fails the whole request; an empty map stays granted, and a null value
        // would throw when unboxed.
        for (Boolean granted : result.values()) {
            if (!granted) {
                allGranted = false;
            }
        }
        if (allGranted) {
            activity.onAddPhotoClicked();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_MEDIA_IMAGES")) {
            activity.showAlertDialog(activity.getString(R.string.info), activity.getString(R.string.permission_message),
                    activity.getString(R.string.ok), activity.getString(R.string.cancel), activity.alertListener);
        } else {
            // Null is passed as the second button label for this alert.
            activity.showAlertDialog(activity.getString(R.string.alert), activity.getString(R.string.premission_required),
                    activity.getString(R.string.ok), null, activity.alertListener);
        }
    }
}
