/*
 * Lets the user mark up the image file named by the intent's filePath extra and save the result
 * back to that path. setupViews loads the image, applies the starting color and highlights the
 * filter tool. Tool buttons set the markup view's tool id and highlight their layout, and undo and
 * redo move entries between the view's two stacks. Cropping renders the view to a cache file and
 * starts the cropper under request code 203; onActivityResult turns the returned uri into a path,
 * clears the drawing history and reloads. Done writes the rendered view as PNG over filePath,
 * empties the cache directory and returns RESULT_OK.
 */
package com.midelia.auditing.ui.imagemarkup;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.ImageViewCompat;

import com.midelia.auditing.ui.custom.ImageMarkUpView;
import com.valrivex.R;
import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.theartofdev.edmodo.cropper.CropImageOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import unnamed.BaseActivity;
import unnamed.ColorPickerDialogFragment;
import unnamed.ConfirmTextClickListener;
import unnamed.DismissClickListener;
import unnamed.FileHelper;
import unnamed.FilterSpinnerAdapter;
import unnamed.ImageMarkUpActions;
import unnamed.ImageMarkUpBinding;
import unnamed.ImageUtils;
import unnamed.LineSizeCallback;
import unnamed.LineSizeClickListener;
import unnamed.LineSizeThreeClickListener;
import unnamed.LineSizeTwoClickListener;
import unnamed.TextSizeSelectedListener;
import unnamed.ToolPageSelectedListener;

public class ImageMarkUpActivity extends BaseActivity<ImageMarkUpBinding, ImageMarkUpViewModel> implements ImageMarkUpActions, LineSizeCallback {

    public static final int DEFAULT_ID = 0;
    public ImageMarkUpViewModel viewModel;
    public String filePath;
    /**
     * Twenty-one sizes, "15" through "35", offered by the text dialog's spinner.
     */
    public final String[] textSizes = new String[]{"15", "16", "17", "18", "19", "20", "21", "22", "23", "24", "25", "26", "27", "28", "29", "30", "31", "32", "33", "34", "35"};
    /**
     * Hex color string kept in step with the markup view's color and the color button's tint, and
     * given to the color picker as its preselection.
     */
    public String currentColor = "#e92158";

    @Override
    public int getLayoutId() {
        return R.layout.activity_image_markup;
    }

    public int getNavigationMode() {
        return 1;
    }

    @Override
    public ImageMarkUpViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setupViews() {
        viewModel.attachView(this);
        binding.setViewModel(viewModel);
        binding.executePendingBindings();
        // The intent path is both the image that gets loaded and the file that action_done
        // overwrites.
        filePath = getIntent().getStringExtra("filePath");
        loadImage(filePath);
        ImageMarkUpView markUpView = binding.includedBinding.imageMarkUpView;
        // The color is assigned before initPaints is called, the same order setMarkupColor
        // follows, and the color button is tinted to match.
        markUpView.color = Color.parseColor(currentColor);
        markUpView.initPaints();
        ImageViewCompat.setImageTintList(binding.includedBinding.colorButton, ColorStateList.valueOf(Color.parseColor(currentColor)));
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.photo_editor);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        binding.includedBinding.filterSpinner.setAdapter(new FilterSpinnerAdapter());
        binding.includedBinding.filterSpinner.setOnItemSelectedListener(new ToolPageSelectedListener(this));
        // The filter layout is highlighted at start, but no tool id is set here.
        selectToolLayout(binding.includedBinding.filterToolLayout);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 203 is the request code onCropClick starts the cropper with; results for any other
        // request code are ignored.
        if (requestCode == 203) {
            CropImage.ActivityResult result = null;
            if (data != null) {
                // The cropper returns its result as a parcelable under this key; without a data
                // intent, result stays null.
                result = data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT");
            }
            if (resultCode == RESULT_OK) {
                // This local shadows the filePath field, so the field keeps the intent path and
                // action_done still saves there.
                String filePath = null;

                ImageMarkUpView markUpView = binding.includedBinding.imageMarkUpView;
                // The cropped image replaces the base image, so the undo, redo and shape lists are
                // emptied before it is loaded.
                markUpView.undoStack.clear();
                markUpView.redoStack.clear();
                markUpView.shapes.clear();
                Uri uri = result.getUri();
                int SDK_INT = Build.VERSION.SDK_INT;
                // The cropped uri is turned into a file path for loadImage. Document uris are
                // handled first, by provider authority, and then content and file schemes; a uri
                // that matches none of them leaves filePath null.
                if (DocumentsContract.isDocumentUri(this, uri)) {
                    if ("com.android.externalstorage.documents".equals(uri.getAuthority())) {
                        final String docId = DocumentsContract.getDocumentId(uri);
                        // A document id looks like "primary:DCIM/a.jpg"; split gives type
                        // "primary" and path "/DCIM/a.jpg".
                        final String[] split = docId.split(":");
                        final String type = split[0];
                        final String path = "/" + split[1];
                        // primary storage first, then the secondary and external storage locations
                        String fullPath;
                        // A primary volume whose file exists under the external storage directory
                        // uses that path. Otherwise the SECONDARY_STORAGE and then
                        // EXTERNAL_STORAGE environment roots are tried, and the last candidate is
                        // kept whether or not it exists.
                        if (!"primary".equalsIgnoreCase(type)
                                || !FileHelper.exists(fullPath = Environment.getExternalStorageDirectory() + path)) {
                            String secondaryStorage = System.getenv("SECONDARY_STORAGE");
                            fullPath = secondaryStorage + path;
                            if (!FileHelper.exists(fullPath)) {
                                String externalStorage = System.getenv("EXTERNAL_STORAGE");
                                fullPath = externalStorage + path;
                                FileHelper.exists(fullPath);
                            }
                        }
                        if (fullPath != "") {
                            filePath = fullPath;
                        }
                    } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                        if (SDK_INT >= Build.VERSION_CODES.M) {
                            String fileName = null;
                            Cursor cursor = null;
                            try {
                                // Only the display name is queried, and the path is rebuilt as the
                                // external storage directory plus /Download/<name>; whenever a row
                                // comes back, fileName is set from it.
                                cursor = getContentResolver().query(uri, new String[]{"_display_name"}, null, null, null);
                                if (cursor != null && cursor.moveToFirst()) {
                                    String displayName = cursor.getString(0);
                                    String downloadPath = Environment.getExternalStorageDirectory().toString() + "/Download/" + displayName;
                                    if (!TextUtils.isEmpty(downloadPath)) {
                                        fileName = downloadPath;
                                    }
                                }
                            } finally {
                                // The cursor is closed even when the query or the read throws.
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                            // With no display name, the path falls back to the document id.
                            if (fileName == null) {
                                String id = DocumentsContract.getDocumentId(uri);
                                if (!TextUtils.isEmpty(id)) {
                                    // A "raw:" id carries the path itself; for example,
                                    // "raw:/storage/x.jpg" yields "/storage/x.jpg".
                                    if (id.startsWith("raw:")) {
                                        filePath = id.replaceFirst("raw:", "");
                                    } else {
                                        String[] contentUriPrefixesToTry = new String[]{"content://downloads/public_downloads", "content://downloads/my_downloads"};
                                        for (String contentUriPrefix : contentUriPrefixesToTry) {
                                            try {
                                                Uri contentUri = ContentUris.withAppendedId(Uri.parse(contentUriPrefix), Long.valueOf(id));
                                                filePath = FileHelper.getDataColumn(this, contentUri, null, null);
                                                break;
                                            } catch (NumberFormatException e) {
                                                // A non-numeric id makes Long.valueOf throw; the
                                                // path is then taken from the uri path with a
                                                // leading "/document/raw:" or "raw:" removed.
                                                String path = uri.getPath();
                                                path = path.replaceFirst("^/document/raw:", "");
                                                path = path.replaceFirst("^raw:", "");
                                                filePath = path;
                                                break;
                                            }
                                        }
                                    }
                                }
                            } else {
                                filePath = fileName;
                            }
                        } else { // Android Version < 6.0
                            String id = DocumentsContract.getDocumentId(uri);
                            if (id.startsWith("raw:")) {
                                filePath = id.replaceFirst("raw:", "");
                            } else {
                                try {
                                    // The uri is kept in the static FileHelper.publicDownloadsUri.
                                    // If the id is not numeric, the exception is only printed and
                                    // the field keeps whatever value it held before.
                                    FileHelper.publicDownloadsUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }
                                if (FileHelper.publicDownloadsUri != null) {
                                    filePath = FileHelper.getDataColumn(this, FileHelper.publicDownloadsUri, null, null);
                                }

                            }
                        }
                    } else if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                        // Media ids look like "image:42". The type picks the images, video or
                        // audio table and "42" fills the _id=? selection; any other type passes a
                        // null table uri.
                        final String[] split = DocumentsContract.getDocumentId(uri).split(":");
                        final String type = split[0];

                        Uri contentUri = null;
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }

                        String selection = "_id=?";
                        String[] selectionArgs = new String[]{split[1]};
                        filePath = FileHelper.getDataColumn(this, contentUri, selection, selectionArgs);

                    } else if (FileHelper.isDriveUri(uri)) {
                        // Document uris accepted by FileHelper.isDriveUri are copied into the
                        // cache, and the copy's path is used.
                        filePath = FileHelper.copyToCache(uri, this);
                    }
                } else if ("content".equalsIgnoreCase(uri.getScheme())) {
                    if ("com.google.android.apps.photos.content".equals(uri.getAuthority())) {
                        // For this authority, the last path segment of the uri is taken as the
                        // file path.
                        filePath = uri.getLastPathSegment();
                    } else if (FileHelper.isDriveUri(uri)) {
                        filePath = FileHelper.copyToCache(uri, this);
                    } else {
                        // Only on API 24 is the stream copied into the app's files directory under
                        // the provider's display name, and that copy is used; other versions read
                        // the data column.
                        if (SDK_INT == 24) {
                            ContentResolver resolver = getContentResolver();
                            Cursor returnCursor = resolver.query(uri, null, null, null, null);
                            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            int sizeIndex = returnCursor.getColumnIndex(OpenableColumns.SIZE);
                            returnCursor.moveToFirst();
                            // getName keeps only the last component of the display name, so the
                            // copy lands directly in getFilesDir().
                            String name = new File(returnCursor.getString(nameIndex)).getName();
                            String size = Long.toString(returnCursor.getLong(sizeIndex));
                            File file = new File(getFilesDir(), name);
                            try {
                                InputStream inputStream = resolver.openInputStream(uri);
                                FileOutputStream outputStream = new FileOutputStream(file);
                                int read = 0;
                                int maxBufferSize = 1 * 1024 * 1024;
                                int bytesAvailable = inputStream.available();

                                // The buffer is the stream's available byte count capped at 1 MiB,
                                // or 1 MiB when nothing is reported; for example, 300000 available
                                // bytes give a 300000-byte buffer.
                                int bufferSize = bytesAvailable > 0 ? Math.min(bytesAvailable, maxBufferSize) : maxBufferSize;

                                final byte[] buffers = new byte[bufferSize];
                                while ((read = inputStream.read(buffers)) != -1) {
                                    outputStream.write(buffers, 0, read);
                                }
                                inputStream.close();
                                outputStream.close();
                            } catch (Exception ignore) {
                            }
                            // Copy errors are ignored and this path is used anyway, so it may
                            // point at a partial or missing file.
                            filePath = file.getPath();
                        } else {
                            filePath = FileHelper.getDataColumn(this, uri, null, null);
                        }
                    }
                } else if ("file".equalsIgnoreCase(uri.getScheme())) {
                    // A file uri already holds the path.
                    filePath = uri.getPath();
                }

                // If no path was resolved, loadImage fails inside its own catch, leaving the
                // previous bitmap on screen with its history already cleared.
                loadImage(filePath);
            } else if (resultCode == 204) {
                Exception error = result.getError();
            }
        }

    }

    /**
     * The file is decoded and its EXIF orientation read. Only the 90, 180 and 270 rotation tags
     * turn the image, and any other value, flips included, leaves it at 0 degrees.
     */
    public final void loadImage(String filePath) {
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);

            int rotationAngle = 0;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_90) rotationAngle = 90;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_180) rotationAngle = 180;
            if (orientation == ExifInterface.ORIENTATION_ROTATE_270) rotationAngle = 270;
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle);
            // Rotation builds a new filtered bitmap; for example, a 4000x3000 image tagged
            // ROTATE_90 comes out 3000x4000.
            Bitmap rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            binding.includedBinding.imageMarkUpView.setImageBitmap(rotatedBitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_image_markup, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_done:
                binding.includedBinding.optionsPanel.setVisibility(View.GONE);
                // The view, markup included, is rendered and written as PNG at quality 100 over
                // filePath. A write error is only printed, and the activity still finishes with
                // RESULT_OK.
                Bitmap viewBitmap = ImageUtils.viewToBitmap(binding.includedBinding.imageMarkUpView);
                try (FileOutputStream outStream = new FileOutputStream(filePath)) {
                    viewBitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Delete cache
                File[] cacheFiles = getCacheDir().listFiles();
                // Only direct children of the cache directory are deleted, crop temp files
                // included. File.delete leaves non-empty subdirectories in place, and listFiles
                // returns null when the directory cannot be listed.
                if (cacheFiles != null) {
                    for (File file : cacheFiles) {
                        file.delete();
                    }
                }
                setResult(RESULT_OK);
                finish();
                // After break, the item also reaches the superclass; the home case returns true
                // without it.
                break;
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCropClick() {
        binding.includedBinding.optionsPanel.setVisibility(View.GONE);
        Bitmap bitmap = ImageUtils.viewToBitmap(binding.includedBinding.imageMarkUpView);
        // The rendered view is written to the cache directory under a name like temp<millis>.jpg,
        // compressed as PNG.
        String fileName = new StringBuilder("temp").append(System.currentTimeMillis()).append(".jpg").toString();
        String tempPath = new File(getCacheDir(), fileName).getAbsolutePath();
        try (FileOutputStream outStream = new FileOutputStream(tempPath)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Uri uri;
        // API 23 and below pass a plain file uri. Newer versions go through FileProvider, whose
        // authority must match a provider the app declares, or getUriForFile throws.
        if (Build.VERSION.SDK_INT <= 23) {
            uri = Uri.fromFile(new File(tempPath));
        } else {
            uri = FileProvider.getUriForFile(
                    this,
                    "com.midelia.auditing.fileprovider",
                    new File(tempPath));
        }
        // Default cropper options are validated before being parcelled, and the source uri and
        // options travel in one bundle under the keys CropImageActivity reads.
        CropImageOptions options = new CropImageOptions();
        options.validate();

        Intent intent = new Intent();
        intent.setClass(this, CropImageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
        bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
        intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);

        // The result comes back to onActivityResult under request code 203.
        startActivityForResult(intent, 203);
    }

    @Override
    public void onRedoClick() {
        ImageMarkUpView view = binding.includedBinding.imageMarkUpView;
        // Whenever redoStack holds an entry, the most recently undone one is moved back onto
        // undoStack and the view redraws.
        if (view.undoStack.size() > -1 && view.redoStack.size() > 0) {
            view.undoStack.push(view.redoStack.pop());
            view.invalidate();
        }
    }

    @Override
    public void onUndoClick() {
        ImageMarkUpView view = binding.includedBinding.imageMarkUpView;
        // DEFAULT_ID is 0, so undo runs whenever undoStack has an entry. add places the popped
        // entry on top of redoStack, just as push would, so redo pops it first.
        if (view.undoStack.size() > DEFAULT_ID) {
            view.redoStack.add(view.undoStack.pop());
            view.invalidate();
        }
    }

    @Override
    public void onRotateClick() {
        ImageMarkUpView markUpView = binding.includedBinding.imageMarkUpView;
        // Adds 30 degrees to the text rotation; reaching 360 resets it to 30 rather than 0, so 330
        // + 30 = 360 becomes 30.
        markUpView.textRotation += 30;
        if (markUpView.textRotation >= 360)
            markUpView.textRotation = 30;
        markUpView.invalidate();
    }

    @Override
    public void onClearClick() {
        // Each tool handler highlights one layout and sets one tool id: this one the draw layout
        // and 2, onLineClick the brush layout and 1, onSizeToolClick the shape layout and 4,
        // onDrawClick the filter layout and 6, onCloseClick the text layout and 5.
        selectToolLayout(binding.includedBinding.drawToolLayout);
        binding.includedBinding.imageMarkUpView.setCurrentToolId(2);
    }

    @Override
    public void onLineClick() {
        selectToolLayout(binding.includedBinding.brushToolLayout);
        binding.includedBinding.imageMarkUpView.setCurrentToolId(1);
    }

    @Override
    public void onSizeToolClick() {
        selectToolLayout(binding.includedBinding.shapeToolLayout);
        binding.includedBinding.imageMarkUpView.setCurrentToolId(4);
    }

    @Override
    public void onDrawClick() {
        selectToolLayout(binding.includedBinding.filterToolLayout);
        binding.includedBinding.imageMarkUpView.setCurrentToolId(6);
    }

    @Override
    public void onCloseClick() {
        selectToolLayout(binding.includedBinding.textToolLayout);
        binding.includedBinding.imageMarkUpView.setCurrentToolId(5);
    }

    @Override
    public void onColorClick() {
        ColorPickerDialogFragment colorFragment = new ColorPickerDialogFragment();
        // The picker receives this activity as its callback and the current color as its
        // preselection.
        colorFragment.callback = this;
        colorFragment.selectedColor = currentColor;
        colorFragment.show(getSupportFragmentManager(), "CoverColorDailogFragment");
    }

    @Override
    public void onTextToolClick() {
        binding.includedBinding.optionsPanel.setVisibility(View.GONE);
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_for_issue_img_edit);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.show();
        final EditText editText_EnterText = (EditText) dialog.findViewById(R.id.editText_EnterText);
        // A one-slot array lets the size listener and the confirm listener share the chosen size,
        // since both are created before any choice is made.
        final String[] selectedTextSize = new String[1];
        Spinner spinner_SelectTextSize = (Spinner) dialog.findViewById(R.id.spinner_SelectTextSize);
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, textSizes);
        spinner_SelectTextSize.setAdapter(arrayAdapter);
        // Index 5 of textSizes preselects "20".
        spinner_SelectTextSize.setSelection(5);
        spinner_SelectTextSize.setOnItemSelectedListener(new TextSizeSelectedListener(this, selectedTextSize));
        Button okButton = (Button) dialog.findViewById(R.id.buttonYes);
        Button cancelButton = (Button) dialog.findViewById(R.id.buttonNo);
        cancelButton.setOnClickListener(new DismissClickListener(dialog));
        // Cancel only dismisses the dialog; OK hands the text field, the shared size slot and the
        // dialog to ConfirmTextClickListener.
        okButton.setOnClickListener(new ConfirmTextClickListener(this, editText_EnterText, selectedTextSize, dialog));
    }

    public void setMarkupColor(String markupColor) {
        // Null or empty strings are ignored; a non-empty string that Color.parseColor cannot read
        // throws IllegalArgumentException.
        if (!TextUtils.isEmpty(markupColor)) {
            binding.includedBinding.optionsPanel.setVisibility(View.GONE);
            ImageMarkUpView markUpView = binding.includedBinding.imageMarkUpView;
            markUpView.color = Color.parseColor(markupColor);
            markUpView.initPaints();
            ImageViewCompat.setImageTintList(binding.includedBinding.colorButton, ColorStateList.valueOf(Color.parseColor(markupColor)));
            // currentColor is stored only after both parses succeed, so a bad string leaves it
            // unchanged.
            currentColor = markupColor;
        }
    }

    public final void selectToolLayout(LinearLayout view) {
        binding.includedBinding.optionsPanel.setVisibility(View.GONE);

        // The tools container and all five tool layouts are reset to the editor background before
        // the given one is highlighted. The reset must come first because every caller here passes
        // one of those layouts.
        binding.includedBinding.toolsContainer.setBackgroundColor(ContextCompat.getColor(this, R.color.editor_bg));
        binding.includedBinding.shapeToolLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.editor_bg));
        binding.includedBinding.drawToolLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.editor_bg));
        binding.includedBinding.brushToolLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.editor_bg));
        binding.includedBinding.filterToolLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.editor_bg));
        binding.includedBinding.textToolLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.editor_bg));

        view.setBackgroundResource(R.color.colorPrimary);
    }

    //popup dialogue for line stroke select
    public void btnSelectLineStroke(View view) {
        binding.includedBinding.optionsPanel.setVisibility(View.GONE);
        // The stroke button is looked up inside the passed view, which is expected to contain
        // btn_select_line_stroke; the no-argument onSizeClick passes sizeSpinnerView.
        final ImageView lineStokeView = (ImageView) view.findViewById(R.id.btn_select_line_stroke);
        final Dialog dialog = new Dialog(this);
        View lineStrokeLayout = LayoutInflater.from(this).inflate(R.layout.layout_line_stroke, null);
        ImageView strokeLine1 = (ImageView) lineStrokeLayout.findViewById(R.id.stroke_line_1);
        strokeLine1.setImageResource(R.drawable.ic_editor_size_1);
        // Each of the three stroke options gets its own listener, which holds this activity, the
        // dialog and the stroke button.
        strokeLine1.setOnClickListener(new LineSizeClickListener(this, dialog, lineStokeView));
        ImageView strokeLine2 = (ImageView) lineStrokeLayout.findViewById(R.id.stroke_line_2);
        strokeLine2.setImageResource(R.drawable.ic_editor_size_2);
        strokeLine2.setOnClickListener(new LineSizeTwoClickListener(this, dialog, lineStokeView));
        ImageView strokeLine3 = (ImageView) lineStrokeLayout.findViewById(R.id.stroke_line_3);
        strokeLine3.setImageResource(R.drawable.ic_editor_size_3);
        strokeLine3.setOnClickListener(new LineSizeThreeClickListener(this, dialog, lineStokeView));
        dialog.setContentView(lineStrokeLayout);
        dialog.show();
    }

    @Override
    public void onSizeClick() {
        // The no-argument form opens the stroke picker against sizeSpinnerView.
        onSizeClick(binding.includedBinding.sizeSpinnerView);
    }

    @Override
    public void onSizeClick(View view) {
        btnSelectLineStroke(view);
    }

    @Override
    public void inject() {
        generatedComponent().injectImageMarkUpActivity(this);
    }
}
