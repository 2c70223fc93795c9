/*
 * Callbacks from the image options sheet. Each receives the image's position, and the gallery and
 * camera callbacks also get the request code and a folder name.
 */
package unnamed;

import android.view.View;

/**
 * Told which option was picked in ImageOpsFragment for the image at position: replace it from the
 * gallery or the camera, remove it, view it or mark it up.
 */
public interface ImageOptionsListener {
    void onImagePickerSelected(int requestCode, String folder, int position);

    void onCameraSelected(int requestCode, String folder, int position);

    void clearImage(int position);

    void viewImage(View view, int position);

    void editImage(int position);
}
