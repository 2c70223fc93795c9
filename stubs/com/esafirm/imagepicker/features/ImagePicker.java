// Stand-in for the esafirm image picker's com.esafirm.imagepicker.features.ImagePicker (com.github.esafirm:imagepicker,
// which the registry does not serve): the builder the app fills in to start ImagePickerActivity, and the reader
// of its result. Only the members the app calls.
package com.esafirm.imagepicker.features;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.esafirm.imagepicker.model.Image;

import java.util.ArrayList;
import java.util.List;

public abstract class ImagePicker {

    public static final String EXTRA_SELECTED_IMAGES = "selectedImages";
    static final int MODE_SINGLE = 1;
    static final int MODE_MULTIPLE = 2;

    /** Language of the picker screen; read by ImagePickerActivity.attachBaseContext, before its intent is set. */
    static String language;
    static boolean logEnabled = true;

    final Intent config = new Intent();

    public static ImagePicker create(final Activity activity) {
        return new ImagePicker() {
            @Override
            public void start(int requestCode) {
                activity.startActivityForResult(getIntent(activity), requestCode);
            }
        };
    }

    public static ImagePicker create(final Fragment fragment) {
        return new ImagePicker() {
            @Override
            public void start(int requestCode) {
                fragment.startActivityForResult(getIntent(fragment.requireContext()), requestCode);
            }
        };
    }

    /** The images the picker returned, or null when the result carries none. */
    public static List<Image> getImages(Intent intent) {
        if (intent == null) {
            return null;
        }
        return intent.getParcelableArrayListExtra(EXTRA_SELECTED_IMAGES);
    }

    public ImagePicker() {
        config.putExtra("mode", MODE_MULTIPLE);
        config.putExtra("limit", 99);
        config.putExtra("returnMode", ReturnMode.NONE);
    }

    public abstract void start(int requestCode);

    public Intent getIntent(Context context) {
        language = config.getStringExtra("language");
        if (logEnabled) {
            Log.d("ImagePicker", "start: " + config.getExtras());
        }
        return new Intent(config).setClass(context, ImagePickerActivity.class);
    }

    public ImagePicker returnMode(ReturnMode returnMode) {
        config.putExtra("returnMode", returnMode);
        return this;
    }

    public ImagePicker language(String language) {
        config.putExtra("language", language);
        return this;
    }

    public ImagePicker folderMode(boolean folderMode) {
        config.putExtra("folderMode", folderMode);
        return this;
    }

    public ImagePicker toolbarFolderTitle(String title) {
        config.putExtra("folderTitle", title);
        return this;
    }

    public ImagePicker toolbarImageTitle(String title) {
        config.putExtra("imageTitle", title);
        return this;
    }

    public ImagePicker toolbarDoneButtonText(String text) {
        config.putExtra("doneButtonText", text);
        return this;
    }

    public ImagePicker toolbarArrowColor(int color) {
        config.putExtra("arrowColor", color);
        return this;
    }

    /** The stand-in offers no camera tile (the app captures through its own camera intent and passes false). */
    public ImagePicker showCamera(boolean show) {
        // The argument is ignored in this stub. In the library, showCamera(true) adds a camera
        // tile to the picker grid.
        return this;
    }

    public ImagePicker includeVideo(boolean include) {
        config.putExtra("includeVideo", include);
        return this;
    }

    /** Images shown as already selected. */
    public ImagePicker origin(ArrayList<Image> images) {
        config.putParcelableArrayListExtra("origin", images);
        return this;
    }

    public ImagePicker limit(int count) {
        config.putExtra("limit", count);
        return this;
    }

    public ImagePicker single() {
        config.putExtra("mode", MODE_SINGLE);
        return this;
    }

    public ImagePicker multi() {
        config.putExtra("mode", MODE_MULTIPLE);
        return this;
    }

    public ImagePicker theme(int theme) {
        config.putExtra("theme", theme);
        return this;
    }

    /** Turns the picker's debug log on or off, for every picker. */
    public ImagePicker enableLog(boolean enable) {
        logEnabled = enable;
        return this;
    }
}
