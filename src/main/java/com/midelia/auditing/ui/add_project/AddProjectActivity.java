/*
 * Screen for creating or editing a project record. Form fields live in an observable view model:
 * this activity fills them, gathers images and a signature, and asks the view model to save. In
 * edit mode a project parcel from the launching intent pre-fills the fields and image paths;
 * otherwise both dates default to today. Image slots 1, 2 and 3 (photo, drawing, logo) share one
 * flow: a permission check, a source or options dialog, then either a picker or the camera, with
 * the resulting path handed to the matching view-model setter. Android 13 and later use media
 * permissions and result launchers, while older versions use storage permission requests and
 * request-code results. The view model reports back through callbacks such as onProjectSaved,
 * onSaveFailed and onNameRequired.
 */
package com.midelia.auditing.ui.add_project;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.midelia.auditing.ui.image_view.ImageViewActivity;
import com.midelia.auditing.ui.imagemarkup.ImageMarkUpActivity;
import com.midelia.auditing.ui.signature.SignatureActivity;
import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.features.ReturnMode;
import com.esafirm.imagepicker.model.Image;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import unnamed.ActionHandler;
import unnamed.AddProjectBinding;
import unnamed.AlertDialogHelper;
import unnamed.BaseActivity;
import unnamed.CameraAccessCallback;
import unnamed.DateSetListener;
import unnamed.DialogClickListener;
import unnamed.FileHelper;
import unnamed.ImageOpsFragment;
import unnamed.ImageOptionsListener;
import unnamed.PermissionCallback;
import unnamed.DateUtils;
import unnamed.PickerFragment;
import unnamed.PrefsHelper;
import unnamed.ReportData;
import unnamed.ResultListener;
import unnamed.SaveAccessCallback;
import unnamed.ViewEventListener;

/**
 * Acts as the view attached to AddProjectViewModel and as the listener for the date, source-choice
 * and image-options interactions that the form and its dialogs trigger.
 */
public class AddProjectActivity extends BaseActivity<AddProjectBinding, AddProjectViewModel> implements ViewEventListener, ActionHandler, ResultListener, ImageOptionsListener {

    public static final String TAG = AddProjectActivity.class.getSimpleName();

    /**
     * Set just before a save from the save-and-add-another item. onProjectSaved reads it to choose
     * between clearing the form and finishing, and resets it there, so one save-more request
     * affects only one save.
     */
    public boolean addAnother = false;
    /**
     * Created in setupViews and passed to the permission explanation dialogs shown from
     * onRequestPermissionsResult.
     */
    public AlertDialogHelper.Callback dialogListener;
    public AddProjectViewModel viewModel;
    /**
     * Null in add mode. When editing, it holds the parcel from the launching intent, and it
     * decides the toolbar title, the saved message and whether the save-more menu item is shown.
     */
    public ReportData project;
    /**
     * Image slot currently being chosen: 1 photo, 2 drawing, 3 logo. It is stored before a
     * permission request so that the permission result can reopen the dialog for the same slot.
     */
    public int pickType;
    /**
     * Absolute path of the file the camera app is told to write into. launchCamera sets it and
     * onActivityResult reads it, because a capture with EXTRA_OUTPUT leaves the image in that file
     * rather than in the result data.
     */
    public String cameraImagePath;

    /**
     * Launchers are registered as field initialisers so they exist before the activity is started,
     * which registerForActivityResult requires. The three permission launchers request media and
     * camera access on Android 13 and later, for saving, choosing a source and opening image
     * options respectively; each callback receives this activity.
     */
    public ActivityResultLauncher<String[]> saveAccessLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new SaveAccessCallback(this));
    public ActivityResultLauncher<String[]> pickAccessLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new PermissionCallback(this));
    public ActivityResultLauncher<String[]> cameraAccessLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new CameraAccessCallback(this));

    /**
     * Receives the system photo picker result for slot 1, the project photo.
     */
    public ActivityResultLauncher<Intent> photoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only a successful result is used. The content Uri is turned into a file
                    // path, and an empty path, meaning it could not be resolved, leaves the photo
                    // unchanged.
                    if(result != null && result.getResultCode() == Activity.RESULT_OK) {
                        Uri uri = result.getData().getData();
                        String filePath = FileHelper.getPath(getApplicationContext(), uri);
                        if(!TextUtils.isEmpty(filePath)) {
                            viewModel.setPhoto(filePath);
                        }
                    }
                }
            });
    /**
     * Same handling as photoLauncher, but the resolved path is stored as the drawing (slot 2).
     */
    public ActivityResultLauncher<Intent> drawingLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result != null && result.getResultCode() == Activity.RESULT_OK) {
                        Uri uri = result.getData().getData();
                        String filePath = FileHelper.getPath(getApplicationContext(), uri);
                        if(!TextUtils.isEmpty(filePath)) {
                            viewModel.setDrawing(filePath);
                        }
                    }
                }
            });
    /**
     * Same handling again, with the resolved path stored as the logo (slot 3).
     */
    public ActivityResultLauncher<Intent> logoLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if(result != null && result.getResultCode() == Activity.RESULT_OK) {
                        Uri uri = result.getData().getData();
                        String filePath = FileHelper.getPath(getApplicationContext(), uri);
                        if(!TextUtils.isEmpty(filePath)) {
                            viewModel.setLogo(filePath);
                        }
                    }
                }
            });
    /**
     * Result from SignatureActivity. The signed image arrives as a byte array under the
     * "signature" extra and is passed to saveSignature on the view model.
     */
    public ActivityResultLauncher<Intent> signatureLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result != null && result.getData() != null && result.getData().getExtras() != null) {
                        Bundle extras = result.getData().getExtras();
                        if (extras != null) {
                            byte[] bytes = extras.getByteArray("signature");
                            viewModel.saveSignature(bytes);
                        }
                    }
                }
            });

    @Override
    public void setupViews() {
        // Registers this activity with the view model so that its callbacks, such as
        // onProjectSaved or onNameRequired, reach this screen.
        viewModel.attachView(this);

        dialogListener = new DialogClickListener(this);
        // The assignment inside the condition both stores the parcel and picks the mode: a missing
        // "project" extra means a new project.
        if((project = getIntent().getParcelableExtra("project")) == null) {
            setToolbarTitle(getString(R.string.add_project));
        } else {
            setToolbarTitle(getString(R.string.edit_project));
        }

        // Both dates default to today; an edited project then fills in its own values
        Calendar today = Calendar.getInstance();
        // Hours, minutes and seconds are zeroed so the value stands for the day only. The pattern
        // "dd-MMM-yyyy" gives a two-digit day, a short month name and a four-digit year, separated
        // by dashes.
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        viewModel.startDate.set(DateUtils.formatDate("dd-MMM-yyyy", today.getTime()));
        viewModel.endDate.set(DateUtils.formatDate("dd-MMM-yyyy", today.getTime()));
        // Starts with no signature preview; the edit branch below may set one from the stored
        // file.
        viewModel.signatureImage.set(null);
        // Gives the view model the record being edited, or null when adding, so it can see which
        // record, if any, the form belongs to.
        viewModel.editingProject = project;
        // Copies the stored record into the form fields. The stored start and end dates replace
        // the today defaults set just above.
        if (project != null) {
            viewModel.projectName.set(project.project.projectTitle);
            viewModel.reference.set(project.project.projectAddress);
            viewModel.startDate.set(DateUtils.formatDate("dd-MMM-yyyy", project.project.projectStartDate));
            viewModel.endDate.set(DateUtils.formatDate("dd-MMM-yyyy", project.project.projectEndDate));
            viewModel.clientName.set(project.project.projectRef);
            viewModel.notes.set(project.project.clientName);
            viewModel.contact.set(project.project.clientCompany);
            viewModel.address.set(project.project.auditorName);
            viewModel.city.set(project.project.auditorCompany);
            // Records keep only file names, so the full path is rebuilt from the view model's
            // directory for that kind of image, for example photoDir + "/" + "Photo_1.jpg". An
            // empty name leaves that slot blank.
            if (!TextUtils.isEmpty(project.project.projectPhoto)) {
                viewModel.photo.set(viewModel.photoDir + File.separator + project.project.projectPhoto);
            }
            if (!TextUtils.isEmpty(project.project.projectDrawing)) {
                viewModel.drawing.set(viewModel.drawingDir + File.separator + project.project.projectDrawing);
            }
            if (!TextUtils.isEmpty(project.project.logo)) {
                viewModel.logo.set(viewModel.logoDir + File.separator + project.project.logo);
            }
            if (!TextUtils.isEmpty(project.project.auditorSignature)) {
                // The signature file is decoded both to show as a bitmap and to refill imageBytes.
                // It is re-encoded as PNG, a lossless format for which the quality argument of 100
                // is ignored.
                try {
                    String signatureDir = viewModel.signatureDir;
                    String separator = File.separator;
                    Bitmap bitmap = BitmapFactory.decodeFile(signatureDir + separator + project.project.auditorSignature);
                    if (bitmap != null) {
                        viewModel.signatureImage.set(bitmap);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                        viewModel.imageBytes = stream.toByteArray();
                        viewModel.signature.set(viewModel.signatureDir + separator + project.project.auditorSignature);
                    } else {
                        viewModel.signatureImage.set(bitmap);
                        viewModel.signature.set("");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onSaveFailed() {
        hideProgress();
        showAlertDialog(getString(R.string.alert), getString(R.string.fail), getString(R.string.ok), null, null);
    }

    @Override
    public void onSignatureClick() {
        signatureLauncher.launch(new Intent(this, SignatureActivity.class), null);
    }

    @Override
    public void onNameRequired() {
        hideProgress();
        String message = getString(R.string.requried_field);
        viewModel.nameError.set(message);
    }

    @Override
    public void onRefresh() {
        hideProgress();
        String message = getString(R.string.requried_field);
        viewModel.addressError.set(message);
    }

    @Override
    public void onProjectSaved() {
        hideProgress();
        String addMessage = getString(R.string.project_add_msg);
        String message = project != null ? getString(R.string.project_update_msg) : addMessage;
        showAlertDialog(getString(R.string.alert), message, getString(R.string.ok), null, new AlertDialogHelper.Callback() {
            @Override
            public void onPositiveClick() {
                // RESULT_OK tells the calling screen that a project was saved, whichever button
                // path follows.
                setResult(RESULT_OK);
                // In save-more mode the form is reset for a new entry and the screen stays open;
                // otherwise the screen closes.
                if (addAnother) {
                    addAnother = false;
                    // Clear the form so that another project can be entered
                    AddProjectViewModel model = viewModel;
                    model.projectName.set("");
                    model.reference.set("");
                    model.startDate.set("");
                    model.endDate.set("");
                    model.clientName.set("");
                    model.photo.set("");
                    model.drawing.set("");
                    model.notes.set("");
                    model.contact.set("");
                    model.address.set("");
                    model.city.set("");
                    model.logo.set("");
                    model.signatureImage.set(null);
                    model.signature.set("");
                    model.addressError.set("");
                    model.nameError.set("");
                    // Dates return to today at midnight, the same defaults setupViews uses for a
                    // new project. They replace the empty values set a few lines above.
                    Calendar today = Calendar.getInstance();
                    today.set(Calendar.HOUR_OF_DAY, 0);
                    today.set(Calendar.MINUTE, 0);
                    today.set(Calendar.SECOND, 0);
                    model.startDate.set(DateUtils.formatDate("dd-MMM-yyyy", today.getTime()));
                    model.endDate.set(DateUtils.formatDate("dd-MMM-yyyy", today.getTime()));
                    // Focus goes back to the project name field, ready for the next entry.
                    binding.content.form.etProjectName.requestFocus();
                } else {
                    finish();
                }
            }

            @Override
            public void onNegativeClick() {}
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_project;
    }

    @Override
    public AddProjectViewModel getViewModel() {
        return viewModel;
    }

    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(findViewById(view.getId()) instanceof TextInputEditText) {
            TextInputEditText editText = findViewById(view.getId());
            TextInputLayout textInputLayout  = (TextInputLayout) editText.getParent().getParent();
            if(textInputLayout != null) {
                textInputLayout.setEndIconMode(hasFocus ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);
                textInputLayout.setEndIconActivated(hasFocus);
                textInputLayout.setEndIconTintList(ColorStateList.valueOf(
                        ContextCompat.getColor(this, R.color.colorPrimary)));
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        int sdk = Build.VERSION.SDK_INT;
        switch (requestCode) {
            case 10:
                if((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if(checkPermissions(requestCode)) {
                        showSourceDialog(pickType, getFolderLabel(pickType));
                    }
                } else if (sdk < Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showAlertDialog(getString(R.string.info), getString(R.string.permission_message),
                                getString(R.string.ok), getString(R.string.cancel), dialogListener);
                    } else {
                        showAlertDialog(getString(R.string.alert), getString(R.string.premission_required),
                                getString(R.string.ok), null, dialogListener);
                    }
                }
                break;

            case 40:
                if((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if(checkPermissions(requestCode)) {
                        // The originally clicked view is not kept across the permission request,
                        // so a new ImageView is passed in its place.
                        ImageView view = new ImageView(this);
                        ImageOpsFragment.newInstance(this, view, pickType, 40, getString(R.string.project))
                                .show(getSupportFragmentManager(), ImageOpsFragment.TAG);
                    }
                } else if (sdk < Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showAlertDialog(getString(R.string.info), getString(R.string.permission_message),
                                getString(R.string.ok), getString(R.string.cancel), dialogListener);
                    } else {
                        showAlertDialog(getString(R.string.alert), getString(R.string.premission_required),
                                getString(R.string.ok), null, dialogListener);
                    }
                }
                break;

            case 20:
                if((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    if(checkPermissions(requestCode)) {
                        // Same steps as a save from the menu: hide the keyboard, clear previous
                        // errors, then save.
                        hideKeyboard();
                        clearErrors();
                        viewModel.saveProject();
                    }
                } else if (sdk < Build.VERSION_CODES.TIRAMISU) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        showAlertDialog(getString(R.string.info), getString(R.string.permission_message),
                                getString(R.string.ok), getString(R.string.cancel), dialogListener);
                    } else {
                        showAlertDialog(getString(R.string.alert), getString(R.string.premission_required),
                                getString(R.string.ok), null, dialogListener);
                    }
                }
                break;
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            // On Android 13 and later, gallery picks arrive through the launchers, so codes 1 to 3
            // here come from the camera. The captured file at cameraImagePath is used where it was
            // written.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                switch (requestCode) {
                    case 1:
                        if (cameraImagePath != null) {
                            viewModel.setPhoto(cameraImagePath);
                        }
                        break;
                    case 2:
                        if (cameraImagePath != null) {
                            viewModel.setDrawing(cameraImagePath);
                        }
                        break;
                    case 3:
                        if (cameraImagePath != null) {
                            viewModel.setLogo(cameraImagePath);
                        }
                        break;
                    case 30:
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            byte[] bytes = extras.getByteArray("signature");
                            viewModel.saveSignature(bytes);
                        }
                        break;
                    // After markup editing, the activity restarts with its original intent, so
                    // setupViews runs again and refills the form from the intent's project.
                    case 123:
                        finish();
                        startActivity(getIntent());
                        break;
                }
            } else {
                // Before Android 13 the result may come from the library picker, in which case the
                // first image in its list is taken, or from the camera, which carries no picker
                // images.
                Image item = null;
                if (data != null) {
                    List<Image> list = ImagePicker.getImages(data);
                    if (list != null && !list.isEmpty()) {
                        item = list.get(0);
                    }
                }

                // For a capture, the file is copied into the app's Pictures folder. The new name
                // is the current time in milliseconds, a dot and the extension that
                // FileHelper.getExtension reports for the captured file. A failed copy returns
                // without updating the form. A successful copy clears cameraImagePath, so a later
                // picker result is not mistaken for a capture.
                if (item == null && !TextUtils.isEmpty(cameraImagePath)) {
                    StringBuilder builder = new StringBuilder()
                            .append(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                            .append(File.separator).append(System.currentTimeMillis()).append(".");
                    String path = new StringBuilder(builder).append(FileHelper.getExtension(cameraImagePath)).toString();
                    try {
                        FileHelper.copyFile(new File(cameraImagePath), new File(path));
                        item = new Image(0L, FileHelper.getFileName(path), path);
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    cameraImagePath = "";
                }

                // Slots map to the view-model setters. A null item, meaning no picker image and no
                // camera file, changes nothing.
                switch (requestCode) {
                    case 1:
                        if (item != null) {
                            viewModel.setPhoto(item.getPath());
                        }
                        break;
                    case 2:
                        if (item != null) {
                            viewModel.setDrawing(item.getPath());
                        }
                        break;
                    case 3:
                        if (item != null) {
                            viewModel.setLogo(item.getPath());
                        }
                        break;
                    case 30:
                        Bundle extras = data.getExtras();
                        if (extras != null) {
                            byte[] bytes = extras.getByteArray("signature");
                            viewModel.saveSignature(bytes);
                        }
                        break;
                    case 123:
                        finish();
                        startActivity(getIntent());
                        break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_add_project, menu);
        MenuItem checked = menu.findItem(R.id.action_save_more);
        if(project != null) {
            checked.setVisible(false);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int sdk = Build.VERSION.SDK_INT;
        switch (item.getItemId()) {
            case R.id.action_save_more:
                if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    int pictures = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES),
                            camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                    if(pictures == PackageManager.PERMISSION_GRANTED &&
                            camera == PackageManager.PERMISSION_GRANTED) {
                        addAnother = true;
                        hideKeyboard();
                        clearErrors();
                        viewModel.saveProject();
                    } else {
                        saveAccessLauncher.launch(new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, null);
                    }
                } else if(checkPermissions(20)) {
                    addAnother = true;
                    hideKeyboard();
                    clearErrors();
                    viewModel.saveProject();
                }
                break;

            case R.id.action_save:
                if (sdk >= Build.VERSION_CODES.TIRAMISU) {
                    int pictures = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES),
                            camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
                    if(pictures == PackageManager.PERMISSION_GRANTED &&
                            camera == PackageManager.PERMISSION_GRANTED) {
                        addAnother = false;
                        hideKeyboard();
                        clearErrors();
                        viewModel.saveProject();
                    } else {
                        saveAccessLauncher.launch(new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, null);
                    }
                } else if(checkPermissions(20)) {
                    addAnother = false;
                    hideKeyboard();
                    clearErrors();
                    viewModel.saveProject();
                }
                break;

            // The up arrow, enabled in setToolbarTitle, closes the screen.
            case android.R.id.home:
                finish();
                break;

            default:
                break;
        }

        // Every item, handled or not, is also passed to the superclass, and its return value is
        // used.
        return super.onOptionsItemSelected(item);
    }

    public final void hideProgress() {
        // Thin wrapper so the view-model callbacks above share one way to stop the loading
        // indicator.
        hideLoading();
    }

    public final void clearErrors() {
        // Errors are cleared before each save so that only the problems from the new attempt are
        // shown.
        viewModel.clearNameError();
        viewModel.clearAddressError();
    }

    @Override
    public void onTabSelected(int pageNumber) {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(this, new DateSetListener(this, pageNumber),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    @Override
    public void onPageSelected(int pageNumber) {
        pickType = pageNumber;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int pictures = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES),
                    camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if(pictures == PackageManager.PERMISSION_GRANTED &&
                    camera == PackageManager.PERMISSION_GRANTED) {
                showSourceDialog(pageNumber, getFolderLabel(pageNumber));
            } else {
                pickAccessLauncher.launch(new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, null);
            }
        } else if(checkPermissions(10)) {
            showSourceDialog(pageNumber, getFolderLabel(pageNumber));
        }
    }

    @Override
    public void onItemClick(View view, int pageNumber) {
        pickType = pageNumber;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            int pictures = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES),
                    camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
            if(pictures == PackageManager.PERMISSION_GRANTED &&
                    camera == PackageManager.PERMISSION_GRANTED) {
                ImageOpsFragment.newInstance(this, view, pickType, 40,
                        getString(R.string.project)).show(getSupportFragmentManager(), ImageOpsFragment.TAG);
            } else {
                cameraAccessLauncher.launch(new String[] {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA}, null);
            }
        } else if(checkPermissions(40)) {
            ImageOpsFragment.newInstance(this, view, pickType, 40,
                    getString(R.string.project)).show(getSupportFragmentManager(), ImageOpsFragment.TAG);
        }
    }

    @Override
    public void onSourceSelected(int which, int requestCode, String tag) {
        if (which == 1000) {
            launchImagePicker(requestCode, tag);
        } else {
            launchCamera(requestCode);
        }
    }

    @Override
    public void onImagePickerSelected(int mediaSourceType, String folder, int requestCode) {
        launchImagePicker(requestCode, folder);
    }

    @Override
    public void onCameraSelected(int mediaSourceType, String folder, int requestCode) {
        launchCamera(requestCode);
    }

    @Override
    public void clearImage(int pickType) {
        String path = "";
        switch (pickType) {
            case 1:
                path = viewModel.photo.get();
                path = path.contains("Photo_") ? path : "";
                viewModel.setPhoto("");
                break;
            case 2:
                path = viewModel.drawing.get();
                path = path.contains("Drawing_") ? path : "";
                viewModel.setDrawing("");
                break;
            case 3:
                path = viewModel.logo.get();
                path = path.contains("Logo_") ? path : "";
                viewModel.setLogo("");
                break;
            default:
                break;
        }

        if(!TextUtils.isEmpty(path)) {
            File file = new File(path);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    public void viewImage(View view, int pickType) {
        String filePath = "";
        String title = "";
        switch (pickType) {
            case 1:
                filePath = viewModel.photo.get();
                title = getString(R.string.project_photo);
                break;
            case 2:
                filePath = viewModel.drawing.get();
                title = getString(R.string.project_drawing);
                break;
            case 3:
                filePath = viewModel.logo.get();
                title = getString(R.string.logo);
                break;
            default:
                break;
        }

        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(filePath);
        String path = "IMAGE_PATH";
        String index = "IMAGE_INDEX";
        String key = "TITLE";
        Intent intent = new Intent(this, ImageViewActivity.class);
        intent.putExtra(key, title);
        intent.putStringArrayListExtra(path, arrayList);
        intent.putExtra(index, 0);
        startActivity(intent);
    }

    @Override
    public void editImage(int pickType) {
        String filePath = "";
        switch (pickType) {
            case 1:
                filePath = viewModel.photo.get();
                String renameFile = "";
                String[] split = filePath.split("Photo_");
                if (split.length > 1) {
                    StringBuilder builder = new StringBuilder().append(split[0]).append("Photo_")
                            .append(System.currentTimeMillis());
                    renameFile = builder.append(FileHelper.getFileExtension(split[1])).toString();
                }

                if (TextUtils.isEmpty(renameFile)) {
                    renameFile = viewModel.photoDir + File.separator + System.currentTimeMillis() +
                            filePath.substring(filePath.lastIndexOf("."));
                }
                break;
            case 2:
                filePath = viewModel.drawing.get();
                renameFile = "";
                split = filePath.split("Drawing_");

                if (split.length > 1) {
                    StringBuilder builder = new StringBuilder().append(split[0]).append("Drawing_")
                            .append(System.currentTimeMillis());
                    renameFile = builder.append(FileHelper.getFileExtension(split[1])).toString();
                }

                if (TextUtils.isEmpty(renameFile)) {
                    renameFile = viewModel.drawingDir + File.separator + System.currentTimeMillis() +
                            filePath.substring(filePath.lastIndexOf("."));
                }
                break;
            case 3:
                filePath = viewModel.logo.get();
                renameFile = "";
                split = filePath.split("Logo_");
                if (split.length > 1) {
                    StringBuilder builder = new StringBuilder().append(split[0]).append("Logo_")
                            .append(System.currentTimeMillis());
                    renameFile = builder.append(FileHelper.getFileExtension(split[1])).toString();
                }

                if (TextUtils.isEmpty(renameFile)) {
                    renameFile = viewModel.logoDir + File.separator + System.currentTimeMillis() +
                            filePath.substring(filePath.lastIndexOf("."));
                }
                break;
            default:
                break;
        }

        // The current path of the slot goes to the markup editor. Its result returns with code
        // 123, which restarts this activity in onActivityResult.
        Intent intent = new Intent(this, ImageMarkUpActivity.class);
        intent.putExtra("filePath", filePath);
        startActivityForResult(intent, 123);
    }

    public final void setToolbarTitle(String title) {
        // The toolbar is installed as the action bar each time a title is set, and the up arrow is
        // enabled; the home case in onOptionsItemSelected handles it.
        setSupportActionBar(binding.toolbar);
        if(getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Check permission of memory and camera.
     * @return permissions granted status.
     */
    public final boolean checkPermissions(int requestCode) {
        // Asks for one missing permission at a time, storage first and then camera, under the
        // caller's request code. It returns false whenever it made a request, so the caller waits
        // for onRequestPermissionsResult, and returns true only when both permissions are already
        // granted.
        if(!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            requestPermissionsSafely(new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
            return false;
        }

        if(!hasPermission(Manifest.permission.CAMERA)) {
            requestPermissionsSafely(new String[] {Manifest.permission.CAMERA}, requestCode);
            return false;
        }

        return true;
    }

    /**
     * Label for the slot, shown in the source dialog and in the picker toolbar. Any number other
     * than 1 to 3 gives the generic folder label.
     */
    public final String getFolderLabel(int pageNumber) {
        switch(pageNumber) {
            case 1:
                return getString(R.string.project_photo);

            case 2:
                return getString(R.string.project_drawing);

            case 3:
                return getString(R.string.logo);

            default:
                return getString(R.string.folder);
        }
    }

    public final void showSourceDialog(int pageNumber, String tag) {
        PickerFragment photoSourceDialog = PickerFragment.newInstance(this,
                pageNumber, tag);
        photoSourceDialog.show(getSupportFragmentManager(), PickerFragment.TAG);
    }

    public final void launchCamera(int pickType) {
        // Both branches take the same steps; Android 13 and later use the secure capture action.
        // The camera writes into a file made by FileHelper.createImageFile and exposed through a
        // FileProvider, whose authority must match the provider the app declares. The path is
        // saved before launch so onActivityResult can find the image, and the slot is the request
        // code. With no camera app, or if creating the file fails, nothing is launched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE_SECURE);
            // Ensure that there's a camera activity to handle the intent
            if (intent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = FileHelper.createImageFile(this);
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    ex.printStackTrace();
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    cameraImagePath = photoFile.getAbsolutePath();
                    Uri imageUri = FileProvider.getUriForFile(this,
                            "com.midelia.auditing.fileprovider", photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, pickType);
                }
            }
        } else {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Ensure that there's a camera activity to handle the intent
            if (intent.resolveActivity(getPackageManager()) != null) {
                // Create the File where the photo should go
                File photoFile = null;
                try {
                    photoFile = FileHelper.createImageFile(this);
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    ex.printStackTrace();
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    cameraImagePath = photoFile.getAbsolutePath();
                    Uri imageUri = FileProvider.getUriForFile(this,
                            "com.midelia.auditing.fileprovider", photoFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, pickType);
                }
            }
        }
    }

    public void launchImagePicker(int pickType, String folder) {
        // On Android 13 and later, the system photo picker opens through the launcher for the
        // slot, and a slot other than 1 to 3 launches nothing. Earlier versions use the
        // ImagePicker library instead: one image, folder mode, no camera or video, and a UI
        // language from the "language_key" preference, defaulting to "en". That result returns
        // through onActivityResult with the slot as the request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Intent i = new Intent(MediaStore.ACTION_PICK_IMAGES);
            i.setType("image/*");
            if(pickType == 1) {
                photoLauncher.launch(i, null);
            } else if(pickType == 2) {
                drawingLauncher.launch(i, null);
            } else if(pickType == 3) {
                logoLauncher.launch(i, null);
            }
        } else {
            ArrayList<Image> selectedImages = new ArrayList<>();
            ImagePicker builder = ImagePicker.create(this);
            builder.returnMode(ReturnMode.ALL);
            String language = PrefsHelper.getPreferences(this).getString("language_key", "en");
            builder.language(language);
            builder.folderMode(true);
            builder.toolbarFolderTitle(folder);
            builder.toolbarImageTitle(getString(R.string.tapToSelect));
            builder.toolbarDoneButtonText(getString(R.string.done));
            builder.toolbarArrowColor(ContextCompat.getColor(this, R.color.toolBarIconColor));
            builder.includeVideo(false);
            builder.enableLog(false);
            // An empty list, so the picker opens with nothing preselected.
            builder.origin(selectedImages);
            builder.limit(1);
            builder.theme(R.style.ImagePickerTheme);
            builder.showCamera(false);
            builder.start(pickType);
        }
    }

    @Override
    public void inject() {
        generatedComponent().injectAddProjectActivity(this);
    }
}
