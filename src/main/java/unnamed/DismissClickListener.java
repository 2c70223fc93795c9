/*
 * Dismisses the dialog given at construction on any click, whichever view was clicked; the
 * listener keeps a reference to that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.midelia.auditing.ui.imagemarkup.ImageMarkUpActivity;

public final class DismissClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Dialog dialog = this.dialog;
        int requestCode = ImageMarkUpActivity.DEFAULT_ID;
        dialog.dismiss();
    }
}
