// Stand-in for the edmodo image cropper's com.theartofdev.edmodo.cropper.CropImageActivity (android-image-cropper,
// which the registry does not serve): loads the CROP_IMAGE_EXTRA_SOURCE image, lets the user choose the crop
// window, writes the cropped bitmap to the options' output uri (a cache file when none is set) and returns a
// CropImage.ActivityResult under CROP_IMAGE_EXTRA_RESULT (RESULT_OK, or 204 with the error).
package com.theartofdev.edmodo.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.valrivex.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike the library's activity, which loads and crops on background tasks and asks the user to
 * pick an image when the source is missing, this decodes the whole image and crops on the main
 * thread. A source that can't be opened or decoded ends it at once with code 204.
 */
public class CropImageActivity extends AppCompatActivity {

    private CropImageView cropImageView;
    private Uri source;
    private CropImageOptions options;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cropper_activity);
        cropImageView = findViewById(R.id.cropper_view);
        Toolbar toolbar = findViewById(R.id.cropper_toolbar);
        toolbar.setTitle(R.string.cropper_title);
        toolbar.setNavigationIcon(R.drawable.cropper_ic_back);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        MenuItem crop = toolbar.getMenu().add(R.string.cropper_crop);
        crop.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        toolbar.setOnMenuItemClickListener(item -> {
            cropAndFinish();
            return true;
        });

        Bundle bundle = getIntent().getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE);
        source = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_SOURCE);
        options = bundle.getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS);
        try (InputStream in = getContentResolver().openInputStream(source)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IllegalArgumentException("Failed to decode image: " + source);
            }
            cropImageView.setImageBitmap(bitmap);
        } catch (Exception e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
        }
    }

    /** Writes the crop where the options say and returns its uri. */
    private void cropAndFinish() {
        try {
            Uri output = options.outputUri;
            if (output == null || Uri.EMPTY.equals(output)) {
                String ext = options.outputCompressFormat == Bitmap.CompressFormat.JPEG ? ".jpg"
                        : options.outputCompressFormat == Bitmap.CompressFormat.PNG ? ".png" : ".webp";
                output = Uri.fromFile(File.createTempFile("cropped", ext, getCacheDir()));
            }
            Bitmap cropped = cropImageView.getCroppedImage();
            try (OutputStream out = "file".equals(output.getScheme()) ? new FileOutputStream(output.getPath())
                    : getContentResolver().openOutputStream(output)) {
                cropped.compress(options.outputCompressFormat, options.outputCompressQuality, out);
            }
            finishWith(RESULT_OK, output, null);
        } catch (Exception e) {
            finishWith(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, null, e);
        }
    }

    private void finishWith(int resultCode, Uri uri, Exception error) {
        Intent data = new Intent();
        data.putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, new CropImage.ActivityResult(uri, error));
        setResult(resultCode, data);
        finish();
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }
}
