/*
 * Click handler for one option of the stroke-size dialog. It closes the dialog, sets the mark-up
 * view's line stroke size to 15 and shows the matching size icon. It works only on the activity,
 * dialog and icon handed to its constructor, holding no other state.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;

import com.midelia.auditing.ui.imagemarkup.ImageMarkUpActivity;
import com.valrivex.R;

import java.util.Objects;

/**
 * Handles the line-size option that picks stroke width 15 and the matching size icon.
 */
public final class LineSizeThreeClickListener implements View.OnClickListener {
    public final ImageMarkUpActivity activity;
    public final Dialog dialog;
    public final ImageView sizeIcon;

    public LineSizeThreeClickListener(ImageMarkUpActivity imageMarkUpActivity, Dialog dialog, ImageView imageView) {
        this.activity = imageMarkUpActivity;
        this.dialog = dialog;
        this.sizeIcon = imageView;
    }

    @Override
    public final void onClick(View view) {
        // The fields are copied to locals first; after that, the steps run as dismiss, apply the
        // size, then update the icon.
        ImageMarkUpActivity imageMarkUpActivity = this.activity;
        Dialog dialog = this.dialog;
        ImageView imageView = this.sizeIcon;
        // Fails fast on a null activity, before the dialog is dismissed.
        Objects.requireNonNull(imageMarkUpActivity);
        dialog.dismiss();
        imageMarkUpActivity.binding.includedBinding.imageMarkUpView.setLineStrokeSize(15);
        // Swaps the toolbar icon so it shows the width just applied.
        imageView.setImageResource(R.drawable.ic_editor_size_3);
    }
}
