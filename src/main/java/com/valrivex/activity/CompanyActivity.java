/*
 * Lets the user edit client, company and auditor names, a company logo and an auditor signature,
 * and keeps each in an InspectionStore under string keys. Text edits are written to the store on
 * every change through one TextWatcherHelper. The logo comes from the camera or the gallery,
 * chosen in a grid dialog; runtime permission requests may come first, and their results resume
 * the flow in onRequestPermissionsResult. The codes 200 (gallery), 201 (camera) and 202 (storage
 * before camera) serve both as permission request codes and as activity result codes, and 100 is
 * the signature screen. Returned images are resized, re-encoded as JPEG into the Logo directory
 * under a timestamp name, and the previous logo file is deleted once the new one is written.
 */
package com.valrivex.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;

import com.valrivex.R;
import com.valrivex.utility.AppUtils;
import com.valrivex.utility.ImageResizer;
import com.valrivex.utility.TextWatcherHelper;
import com.valrivex.utility.UriUtils;

import java.io.File;
import java.io.FileOutputStream;

import unnamed.ActivityCompanyBinding;
import unnamed.AlertDialogHelper;
import unnamed.DialogCallback;
import unnamed.DialogCancelCallback;
import unnamed.GridSpan;
import unnamed.ImageLoader;
import unnamed.InspectionStore;
import unnamed.OnSortSelectedListener;
import unnamed.SortDialogBuilder;
import unnamed.SortItemBinder;

/**
 * Acts as the click listener for its own buttons and images and as the text listener for its three
 * inputs, telling them apart by view id.
 */
public class CompanyActivity extends AppCompatActivity implements View.OnClickListener, TextWatcherHelper.TextChangeListener {

    public static final String TAG = "CompanyActivity";

    private ActivityCompanyBinding binding;
    private InspectionStore settings;
    /**
     * The file of the current logo, or null when no logo path was saved; the result handlers
     * replace it and keep the previous value so it can be restored on failure.
     */
    private File logoFile;
    /**
     * imageDir is the Logo folder built in init. logoPath normally holds the stored logo path, but
     * between launchCamera and the camera result it holds the "file:"-prefixed path of logo.jpg.
     */
    private String imageDir, logoPath;
    /**
     * Both callbacks are built in createPermissionCallbacks: settingsAction opens the app's system
     * settings page, and deleteAction deletes the logo.
     */
    private DialogCallback settingsAction, deleteAction;

    /**
     * Returns true when a runtime request was just issued, so the caller must stop and wait for
     * onRequestPermissionsResult with requestCode. Returns false below API 23, where permissions
     * are granted at install, or when the permission is already held.
     */
    private boolean requestStoragePermission(int requestCode) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        requestCode);
                return true;
            }
        }
        return false;
    }

    /**
     * Same contract as requestStoragePermission, for the camera permission.
     */
    private boolean requestCameraPermission(int requestCode) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {

                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        requestCode);
                return true;
            }
        }
        return false;
    }

    /**
     * The order matters: settings must exist before loadSavedValues reads it, and the text
     * watchers are attached only after the saved values are set, so loading them does not write
     * them straight back.
     */
    private void init() {
        settings = new InspectionStore(this);
        // The "Logo" suffix is joined directly onto whatever getStorageDir returns, with no
        // separator added here.
        imageDir = AppUtils.getStorageDir(this, "Images") + "Logo";
        File imageDirectory = new File(imageDir);
        if (!imageDirectory.exists()) { //Make all the directories in the path
            imageDirectory.mkdirs();
        }
        File nomedia = new File(imageDir, ".nomedia");
        try {
            // createNewFile only returns false if the file already exists. Any other failure is
            // logged and ignored, because the folder itself is already usable.
            nomedia.createNewFile(); //Creating a .nomedia file so that media scanner doesn't scan it
        } catch (Exception e) {
            AppUtils.logException(TAG, e);
        }

        loadSavedValues();
        setupListeners();
        createPermissionCallbacks();
    }

    /**
     * A missing or empty value leaves the field at its layout default. For filled fields the
     * cursor is placed after the last character.
     */
    private void loadSavedValues() {
        String clientName = settings.get("clientName");
        if (!TextUtils.isEmpty(clientName)) {
            binding.content.clientNameInput.setText(clientName);
            binding.content.clientNameInput.setSelection(clientName.length());
        }

        String companyName = settings.get("companyName");
        if (!TextUtils.isEmpty(companyName)) {
            binding.content.companyNameInput.setText(companyName);
            binding.content.companyNameInput.setSelection(companyName.length());
        }

        String auditorName = settings.get("auditorName");
        if (!TextUtils.isEmpty(auditorName)) {
            binding.content.auditorNameInput.setText(auditorName);
            binding.content.auditorNameInput.setSelection(auditorName.length());
        }

        // logoPath is assigned even when empty, so the later existence checks in onClick and the
        // delete option see no logo.
        logoPath = settings.get("auditorCompanyLogo");
        if (!TextUtils.isEmpty(logoPath)) {
            logoFile = new File(logoPath);
            if (!TextUtils.isEmpty(logoPath))
                ImageLoader.load(this, logoFile, binding.content.companyLogoImage, R.drawable.company_logo_place_holder);
        }

        String auditorSignature = settings.get("auditor_signature");
        // A saved signature path swaps the add button for the image view; otherwise the layout's
        // default visibility stays.
        if (!TextUtils.isEmpty(auditorSignature)) {
            binding.content.signatureButton.setVisibility(View.GONE);
            binding.content.signatureImage.setVisibility(View.VISIBLE);
            ImageLoader.load(this, new File(auditorSignature), binding.content.signatureImage, R.drawable.company_logo_place_holder);
        }
    }

    private void setupListeners() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // All four views route to onClick, which switches on their ids.
        binding.content.signatureButton.setOnClickListener(this);
        binding.content.addLogoButton.setOnClickListener(this);
        binding.content.signatureEditButton.setOnClickListener(this);
        binding.content.companyLogoImage.setOnClickListener(this);

        // One helper watches all three inputs; onTextChanged tells them apart by id.
        TextWatcherHelper helper = new TextWatcherHelper();
        helper.attach(binding.content.companyNameInput);
        helper.attach(binding.content.clientNameInput);
        helper.attach(binding.content.auditorNameInput);
        helper.setListener(this);
    }

    private void showImageSourceDialog() {
        // The grid shows three columns. Position 0 takes a photo, 1 picks from the gallery, and 2
        // deletes the current logo.
        SortDialogBuilder.create(this)
                .setGridSpan(new GridSpan(3))
                .setHeaderLayout(R.layout.dialog_file_chooser_header)
                .setGravity(Gravity.CENTER)
                .setCancelable(true)
                .setFooterLayout(R.layout.dialog_cancel_footer)
                .setItemBinder(new SortItemBinder(this))
                .setOnSortSelectedListener(new OnSortSelectedListener() {
                    @Override
                    public void onItemSelected(SortDialogBuilder dialog, Object item, View view, int position) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                        switch (position) {
                            case 0:
                                // Short-circuit order: the camera permission is checked first, and
                                // storage is checked only when the camera is already granted. The
                                // camera launches only when neither request was issued; otherwise
                                // the chain continues in onRequestPermissionsResult under 201 and
                                // then 202.
                                if (!requestCameraPermission(201) && !requestStoragePermission(202))
                                    launchCamera();
                                break;
                            case 1:
                                // With storage already held the gallery opens at once; otherwise
                                // the result under code 200 opens it.
                                if (!requestStoragePermission(200))
                                    launchGallery();
                                break;
                            case 2:
                                // The confirmation appears only when the logo file still exists on
                                // disk; on Yes, deleteAction calls deleteLogo.
                                if (!TextUtils.isEmpty(logoPath) && new File(logoPath).exists()) {
                                    AlertDialogHelper.show(CompanyActivity.this, getString(R.string.alert),
                                            getString(R.string.alert_delete), getString(R.string.btnYes), getString(R.string.btnNo), deleteAction);
                                } else {
                                    AppUtils.showToast(CompanyActivity.this, getString(R.string.no_image_found));
                                }
                                break;
                        }
                    }

                }).setOnCancelListener(new DialogCancelCallback() {
                    @Override
                    public void onCancel(SortDialogBuilder dialog, View view) {
                        if (dialog.isShowing())
                            dialog.dismiss();
                    }
                })
                .build().show();
    }

    /**
     * Only the file and the shown image are reset. The stored auditorCompanyLogo path and logoPath
     * stay as they are, and the existence checks elsewhere then treat the missing file as no
     * image.
     */
    private void deleteLogo() {
        if (logoFile != null) {
            logoFile.delete();
        }
        binding.content.companyLogoImage.setImageResource(R.drawable.company_logo_place_holder);
    }

    private void createPermissionCallbacks() {
        // Sends the user to this app's details page in system settings, where a permanently denied
        // permission can still be granted.
        settingsAction = new DialogCallback() {
            @Override
            public void onPositive() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }

            @Override
            public void onNegative() {

            }
        };
        deleteAction = new DialogCallback() {
            @Override
            public void onPositive() {
                deleteLogo();
            }

            @Override
            public void onNegative() {

            }
        };
    }

    /**
     * The camera app writes the full-size photo to a fixed logo.jpg in imageDir; case 201 of
     * onActivityResult reads it back from there.
     */
    private void launchCamera() {
        logoPath = imageDir + File.separator + "logo.jpg";
        File newFile = new File(logoPath);
        Uri outputFileUri = Build.VERSION.SDK_INT >= 24 ?
                FileProvider.getUriForFile(this, "com.valrivex.provider", newFile) : Uri.fromFile(newFile);
        // For example, ".../Logo/logo.jpg" becomes "file:.../Logo/logo.jpg", and case 201 turns it
        // back into a plain path with Uri.parse(...).getPath().
        logoPath = "file:" + logoPath; //Adding a file tag so that Uri.parse returns proper path
        Intent takePictureIntent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri);
        // These flags let the camera app write to the content URI it is given.
        takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(takePictureIntent, 201);
        }
    }

    private void launchGallery() {
        // Picks from external images through a chooser; the result arrives under code 200.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooserIntent = Intent.createChooser(photoPickerIntent, "Select Images");
        startActivityForResult(chooserIntent, 200);
    }

    /**
     * Every keystroke stores the trimmed text, so typing "Acme " stores "Acme". Ids not listed are
     * ignored.
     */
    @Override
    public void onTextChanged(EditText view, CharSequence s, int start, int before, int count) {
        switch (view.getId()) {
            case R.id.edtClientName:
                settings.put("clientName", s.toString().trim());
                break;
            case R.id.edtCompanyName:
                settings.put("companyName", s.toString().trim());
                break;
            case R.id.edtAuditorName:
                settings.put("auditorName", s.toString().trim());
                break;
        }
    }

    @Override
    public void beforeTextChanged(EditText view, CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(EditText view, Editable s) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {//receiving the returned Intents
        // Each case handles one of the request codes sent by this screen. super is still called
        // afterwards for every code.
        Uri uri;
        String message;
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        binding.content.signatureImage.setVisibility(View.VISIBLE);
                        binding.content.signatureButton.setVisibility(View.GONE);
                        // The signature screen returns encoded bytes under "image". They are
                        // decoded, saved under the fixed name AuditorSignature.jpg, and the path
                        // that saveBitmap returns is the one stored.
                        byte[] byteArray = data.getExtras().getByteArray("image");
                        Bitmap signitureBitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        String path = AppUtils.getStorageDir(this, "Images") + "AuditorSignature.jpg";
                        path = AppUtils.saveBitmap(this, signitureBitmap, path);
                        settings.put("auditor_signature", path);
                        binding.content.signatureImage.setImageBitmap(signitureBitmap);
                    } else {
                        settings.put("auditor_signature", "");
                        binding.content.signatureImage.setVisibility(View.GONE);
                        binding.content.signatureButton.setVisibility(View.VISIBLE);
                    }
                } else { //User came back without storing the signature.. So use the existing signature if exists
                    // Any other result code restores the view from the stored path.
                    String existingPath = settings.get("auditor_signature");
                    if (!TextUtils.isEmpty(existingPath)) {
                        binding.content.signatureButton.setVisibility(View.GONE);
                        binding.content.signatureImage.setVisibility(View.VISIBLE);
                        ImageLoader.load(this, new File(existingPath),
                                binding.content.signatureImage, R.drawable.company_logo_place_holder);
                    } else {
                        settings.put("auditor_signature", "");
                        binding.content.signatureImage.setVisibility(View.GONE);
                        binding.content.signatureButton.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case 200:
                // Gallery result. Each failure path shows the "no image found" toast and keeps the
                // current logo.
                if (resultCode == Activity.RESULT_OK && null != data) { //Deleting existing and reading new pic from gallery
                    Bitmap bitmap = null;
                    Uri selectedImage = data.getData();
                    // Resolves the picked content URI to a file path; an empty result means the
                    // image cannot be read by path.
                    String selectedImagePath = UriUtils.getRealPath(this, selectedImage);
                    if (!TextUtils.isEmpty(selectedImagePath)) {
                        // The old logo is kept until the new image has been saved.
                        File oldLogoFile = logoFile;

                        // The image is first written to temp.jpg, so it is renamed to its final
                        // name only after it has been written out.
                        File tempFile = null;
                        try {
                            File dir = new File(imageDir);
                            if (!dir.exists())
                                dir.mkdirs();

                            tempFile = new File(dir, "temp.jpg");
                            BitmapFactory.Options options = new BitmapFactory.Options();
                            // inSampleSize 1 decodes at full resolution, and inScaled false stops
                            // density scaling; all shrinking is left to ImageResizer.
                            options.inSampleSize = 1;
                            options.inScaled = false;
                            bitmap = BitmapFactory.decodeFile(selectedImagePath, options);
                            if (bitmap == null) { //If bitmap is null with file path.. Try reading through content resolver
                                try {
                                    bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), selectedImage);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // Shrinks the image to fit 1000 by 1000 in FIT mode, then passes the
                            // source path to fixOrientation.
                            bitmap = AppUtils.fixOrientation(ImageResizer.resize(bitmap, 1000, 1000, ImageResizer.ScaleMode.FIT), selectedImagePath);
                            FileOutputStream out = new FileOutputStream(tempFile);
                            // Re-encoded as JPEG at quality 100; this copy replaces the picked
                            // original as the logo.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            out.close();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (tempFile.exists()) {
                            // A timestamp file name keeps each new logo distinct from the previous
                            // file, which is deleted below.
                            logoFile = new File(imageDir, System.currentTimeMillis() + ".jpg");
                            // The result of renameTo is not checked here; the exists() test below
                            // decides whether the new logo is used.
                            tempFile.renameTo(logoFile);
                            try {
                                if (logoFile.exists()) {
                                    logoPath = logoFile.getAbsolutePath();
                                    settings.put("auditorCompanyLogo", logoPath);
                                    // The old logo is deleted only after the new path is in the
                                    // store.
                                    if (oldLogoFile != null)
                                        oldLogoFile.delete();
                                    ImageLoader.load(this, logoFile, binding.content.companyLogoImage);
                                } else {
                                    // The rename produced no file, so the old logo stays current.
                                    logoFile = oldLogoFile;
                                    message = getString(R.string.no_image_found);
                                    AppUtils.showToast(this, message);
                                }
                            } catch (Exception e) {
                                AppUtils.logException(TAG, e);
                            }
                        } else {
                            message = getString(R.string.no_image_found);
                            AppUtils.showToast(this, message);
                        }
                    } else {
                        message = getString(R.string.no_image_found);
                        AppUtils.showToast(this, message);
                    }
                }
                break;
            case 201:
                // Camera result for the photo written to logo.jpg.
                if (resultCode == Activity.RESULT_OK) {
                    File oldLogoFile = logoFile;

                    Bitmap bitmap = null;
                    // logoPath still holds the "file:" form set in launchCamera, so getPath gives
                    // back the plain file path.
                    uri = Uri.parse(logoPath);
                    File file = new File(uri.getPath());
                    try {
                        // Loading through the content resolver with a file URI may throw; bitmap
                        // then stays null and decodeFile is used below.
                        bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    } catch (Exception e) {
                        // Falls back to decoding the file path below
                    }
                    // It is enough for either the file to exist or the resolver to have produced a
                    // bitmap.
                    if (file.exists() || bitmap != null) { //If the file chosen is valid
                        try {
                            File dir = new File(imageDir);
                            if (!dir.exists())
                                dir.mkdirs();

                            // Unlike the gallery path, the scaled image is written straight to its
                            // timestamped file, with no temp file.
                            logoFile = new File(dir, System.currentTimeMillis() + ".jpg");
                            if (bitmap == null) {
                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inSampleSize = 1;
                                options.inScaled = false;
                                bitmap = BitmapFactory.decodeFile(uri.getPath(), options);
                            }
                            bitmap = AppUtils.fixOrientation(ImageResizer.resize(bitmap, 1000, 1000, ImageResizer.ScaleMode.FIT), uri.getPath());
                            FileOutputStream out = new FileOutputStream(logoFile);
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.flush();
                            out.close();
                            // The old logo is deleted only after the new JPEG is fully written and
                            // closed.
                            if (oldLogoFile != null)
                                oldLogoFile.delete();
                            ImageLoader.load(this, logoFile, binding.content.companyLogoImage);
                            logoPath = logoFile.getAbsolutePath();
                            settings.put("auditorCompanyLogo", logoPath);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Rolls back: removes the new file if one was created and restores
                            // logoFile and logoPath to the stored values.
                            if (logoFile != oldLogoFile)
                                logoFile.delete();
                            logoFile = oldLogoFile;
                            logoPath = settings.get("auditorCompanyLogo");
                            message = getString(R.string.something_went_wrong);
                            AppUtils.showToast(this, message);
                        }
                        // The full-size logo.jpg is removed whether or not the save succeeded;
                        // only the scaled copy is kept.
                        file.delete(); //Delete the original image.. Saving only the scaled down image
                    } else {
                        message = getString(R.string.something_went_wrong);
                        AppUtils.showToast(this, message);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED) { //If the user cancels the photo taking
                    File f = new File(imageDir + File.separator + "logo.jpg");
                    if (f.exists()) { //Clearing the file if the user cancels the photo
                        f.delete();
                    }
                    logoPath = settings.get("auditorCompanyLogo");
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnSignature:
            case R.id.imgSignatureEdit:
                // Both the add button and the edit icon open SignatureActivity, whose result is
                // handled under code 100.
                startActivityForResult(new Intent(this, SignatureActivity.class), 100);
                break;
            case R.id.btnAddUpdateLogo:
                showImageSourceDialog();
                break;
            case R.id.imgCompanyLogo:
                // Only an existing file is opened full screen, passed under "bundleImagePath".
                if (!TextUtils.isEmpty(logoPath) && new File(logoPath).exists()) {
                    Intent intent = new Intent(this, ImageViewActivity.class);
                    intent.putExtra("bundleImagePath", logoPath);
                    startActivity(intent);
                } else {
                    AppUtils.showToast(this, getString(R.string.no_image_found));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Phones are locked to portrait; tablets keep their default orientation.
        if (!AppUtils.isTablet(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        // The binding must be set before init, because init and everything it calls read views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_company);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        init();

        // The keyboard request is posted 100 ms later on the main looper, so it runs after
        // onCreate has returned.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.showKeyboard(CompanyActivity.this, binding.content.companyNameInput);
            }
        }, 100);
    }

    /**
     * An empty grantResults array, as from an interrupted request, counts as denied in every case.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        String message;
        switch (requestCode) {
            case 200:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchGallery();
                } else {
                    // Only when the system would show a rationale is the dialog offered that leads
                    // to app settings; otherwise a toast explains the need.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            CompanyActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        AlertDialogHelper.show(this, getString(R.string.info), getString(R.string.permission_message),
                                getString(R.string.ok), getString(R.string.cancel), settingsAction);
                    } else {
                        message = "This is required to access the Image from Gallery";
                        AppUtils.showToast(this, message);
                    }
                }
                break;
            case 201:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // The camera is granted, so storage is checked next; if a request goes out,
                    // case 202 finishes the chain.
                    if (!requestStoragePermission(202))
                        launchCamera();
                } else {
                    // For the camera chain the settings dialog is shown when no rationale would be
                    // shown, and the toast otherwise.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            CompanyActivity.this, Manifest.permission.CAMERA)) {
                        AlertDialogHelper.show(this, getString(R.string.info), getString(R.string.permission_message),
                                getString(R.string.ok), getString(R.string.cancel), settingsAction);
                    } else {
                        message = "This is required to capture the Image through camera";
                        AppUtils.showToast(this, message);
                    }
                }
                break;
            case 202: //Requesting write permission
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Storage is granted here; the camera permission is checked again before
                    // launching.
                    if (!requestCameraPermission(201))
                        launchCamera();
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(
                            CompanyActivity.this, Manifest.permission.CAMERA)) {
                        AlertDialogHelper.show(this, getString(R.string.info), getString(R.string.permission_message),
                                getString(R.string.ok), getString(R.string.cancel), settingsAction);
                    } else {
                        message = "This is required to capture the Image through camera";
                        AppUtils.showToast(this, message);
                    }
                }
                break;
            default:
                break;
        }
    }
}
