/*
 * Handles the result of the multiple-permission request on the add-project screen. If every
 * permission was granted, it hides the keyboard, clears the form errors and asks the view model to
 * save the project. Otherwise it shows one of two dialogs, both answered by the activity's dialog
 * listener. The first is a rationale dialog with OK and Cancel. The second is a
 * required-permission alert with OK only.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import com.midelia.auditing.ui.add_project.AddProjectActivity;
import com.valrivex.R;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class SaveAccessCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final AddProjectActivity activity;

    public SaveAccessCallback(AddProjectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Map<String, Boolean> object) {
        AddProjectActivity addProjectActivity = this.activity;
        // The result maps each requested permission to a Boolean grant flag.
        Map map = (Map) object;
        Objects.requireNonNull(addProjectActivity);
        boolean allGranted = true;
        // One denial is enough to fail; an empty map counts as all granted.
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if (!((Boolean) entry.getValue()).booleanValue()) {
                allGranted = false;
            }
        }
        // The keyboard is hidden and old errors are cleared first, so the save starts from a
        // settled form.
        if (allGranted) {
            addProjectActivity.hideKeyboard();
            addProjectActivity.clearErrors();
            addProjectActivity.viewModel.saveProject();
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(addProjectActivity, "android.permission.READ_MEDIA_IMAGES")) {
            addProjectActivity.showAlertDialog(addProjectActivity.getString(R.string.info), addProjectActivity.getString(R.string.permission_message), addProjectActivity.getString(R.string.ok), addProjectActivity.getString(R.string.cancel), addProjectActivity.dialogListener);
        } else {
            // No cancel button here; only OK is offered.
            addProjectActivity.showAlertDialog(addProjectActivity.getString(R.string.alert), addProjectActivity.getString(R.string.premission_required), addProjectActivity.getString(R.string.ok), null, addProjectActivity.dialogListener);
        }
    }
}
