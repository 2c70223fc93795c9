/*
 * Builds the launch Intent for ImagePickerActivity from a MediaDraft and reads the picked items
 * back from a result Intent. Each concrete builder fills config with defaults in its constructor,
 * so the setters change that draft. setShowCamera is the exception: it writes to a FeatureToggle
 * singleton that every builder shares. getIntent checks the draft, copies its cachedKey into
 * ParcelHelper's static field and packs the draft under its class's simple name.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.features.ImagePickerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class ImagePickerBuilder {

    public MediaDraft config;

    /**
     * Returns the list stored under "selectedImages", or null when the result has no such extra; a
     * null data Intent throws.
     */
    public static List<MediaItem> getSelectedImages(Intent data) {
        List<MediaItem> mediaItems = data.getParcelableArrayListExtra("selectedImages");
        return mediaItems;
    }

    /**
     * Replaces config with a fresh draft and drops any earlier setter changes, so the constructors
     * call it before any setter can run.
     */
    public void initDefaults() {
        MediaDraft draft = new MediaDraft();
        draft.sortOrder = 2;
        draft.limit = 999;
        draft.showFolders = true;
        draft.includeVideo = false;
        draft.images = new ArrayList<>();
        draft.option = PickerOption.DEFAULT;
        draft.sourceType = MediaSourceType.NONE;
        draft.saveImage = true;
        config = draft;
    }

    public ImagePickerBuilder setShowCamera(boolean showCamera) {
        FeatureToggle.getInstance().cameraEnabled = showCamera;
        return this;
    }

    /**
     * An empty list sets the preselection to null rather than to an empty list. Only each item's
     * path is kept, wrapped as a File.
     */
    public ImagePickerBuilder setSelectedImages(ArrayList<MediaItem> selectedImages) {
        MediaDraft draft = config;
        if (!selectedImages.isEmpty()) {
            draft.selectedFiles = new ArrayList<>();
            for (MediaItem image : selectedImages) {
                draft.selectedFiles.add(new File(image.path));
            }
        } else {
            draft.selectedFiles = null;
        }
        return this;
    }

    public Intent getIntent(Context context) {
        // This runs before the check below, so the static key changes even when the draft is then
        // rejected.
        ParcelHelper.cachedKey = config.cachedKey;

        // 1 is single selection
        if (config.sortOrder != 1
                && (config.sourceType == MediaSourceType.GALLERY_ONLY || config.sourceType == MediaSourceType.ALL)) {
            throw new IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!");
        }


        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra(MediaDraft.class.getSimpleName(), config);
        return intent;
    }

    public static class ActivityBuilder extends ImagePickerBuilder {

        public Activity activity;

        public ActivityBuilder(Activity activity) {
            this.activity = activity;
            initDefaults();
        }

    }

    public static class FragmentBuilder extends ImagePickerBuilder {

        public Fragment fragment;

        public FragmentBuilder(Fragment fragment) {
            this.fragment = fragment;
            // requireContext throws IllegalStateException if the fragment is not attached, so an
            // unattached fragment fails here instead of at launch.
            fragment.requireContext();
            initDefaults();
        }

        public void startPicker(int requestCode) {
            fragment.startActivityForResult(getIntent(fragment.getActivity()), requestCode);
        }

    }

}
