/*
 * Report settings screen. setupViews asks the repository for a fixed set of setting keys and
 * passes the loaded values to a ReportSettingsConsumer built on the view model. Later edits come
 * back through onActivityResult, which stores a new company logo path with updateSetting and
 * copies it into the view model's companyLogoPath field. onRequestPermissionsResult asks for
 * storage and then camera access one at a time, or shows an alert that uses
 * permissionDialogListener. That listener is only created in setupViews, so a permission result
 * that arrives earlier passes null to the dialog.
 */
package com.midelia.auditing.ui.report_setting;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.os.Environment;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.midelia.auditing.ui.report_detail_setting.ReportDetailSettingActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.esafirm.imagepicker.features.ImagePicker;
import com.esafirm.imagepicker.model.Image;

import io.reactivex.internal.functions.Functions;
import unnamed.AlertDialogHelper;
import unnamed.BaseActivity;
import unnamed.FileHelper;
import unnamed.ReportSettingActivityBinding;
import unnamed.ReportSettingDialogListener;
import unnamed.ReportSettingNavigator;
import unnamed.ReportSettingResultCallback;
import unnamed.ReportSettingsConsumer;

public class ReportSettingActivity extends BaseActivity<ReportSettingActivityBinding, BaseViewModel> implements ReportSettingNavigator {

    public static final int INIT_MARKER;

    /**
     * Path of a source image to copy into app storage. Any non-empty value makes the next
     * successful result copy it, and it is cleared only after the copy succeeds.
     */
    public String pendingLogoPath;
    public AlertDialogHelper.Callback permissionDialogListener;
    public ReportSettingViewModel reportSettingViewModel;

    static {
        INIT_MARKER = 0;
    }

    public ReportSettingActivity() {
        // Registration has to happen before the activity starts, which the constructor ensures.
        // The returned launcher is not kept, so results reach this screen only through the
        // callback object.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ReportSettingResultCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_setting;
    }

    public int getNavigationMode() {
        return 1;
    }

    @Override
    public BaseViewModel getViewModel() {
        return reportSettingViewModel;
    }

    @Override
    public void setupViews() {
        reportSettingViewModel.attachView(this);

        // These twelve keys match the view model's observable fields, so each loaded value has a
        // field to fill.
        ArrayList<String> keys = new ArrayList<>();
        keys.add("isPhotoSaveOnGallery");
        keys.add("companyName");
        keys.add("companyLogoPath");
        keys.add("isCoverPageShow");
        keys.add("isAddressShow");
        Collections.addAll(keys, "isPageNumberShow", "isTimeStampShow", "footerText", "imageQuality");
        keys.add("isDateRaisedShow");
        keys.add("isFixDateShow");
        keys.add("noOfDays");

        // The load runs on the io scheduler and is delivered on the UI scheduler. Errors go to
        // RxJava's missing-error handler. The subscription is kept in the view model's
        // disposables.
        reportSettingViewModel.disposables.add(reportSettingViewModel.repository
                .getSettings(keys)
                .subscribeOn(reportSettingViewModel.schedulers.io())
                .observeOn(reportSettingViewModel.schedulers.ui())
                .subscribe(new ReportSettingsConsumer(reportSettingViewModel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));

        String title = getString(R.string.reports);

        setSupportActionBar(binding.toolbar);

        // The action bar can be null if the theme has none, so the title and up arrow are set only
        // when it exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        permissionDialogListener = new ReportSettingDialogListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results and results without data skip both logo paths below and go straight to
        // super.
        if (resultCode == RESULT_OK && data != null) {
            List<Image> images = ImagePicker.getImages(data);

            if (images != null && !images.isEmpty()) {
                // Only the first picked image is used. Request code 1 is the logo pick, so other
                // codes ignore the images.
                Image image = images.get(0);
                if (requestCode == 1) {
                    if (image != null) {
                        String logoPath = image.getPath();
                        reportSettingViewModel.updateSetting("companyLogoPath", logoPath);
                        ObservableField<String> logoPathField = reportSettingViewModel.companyLogoPath;
                        // Setting the observable field refreshes any views bound to the logo path.
                        if (logoPath != logoPathField.get()) {
                            logoPathField.set(logoPath);
                        }
                    }
                }
            }

            // This copy runs for any successful result, whatever the request code. For example,
            // with pendingLogoPath "/x/logo.png" and a clock of 12345, the target is the app's
            // Pictures directory plus "/12345." plus the text FileHelper.getExtension returns.
            if (!TextUtils.isEmpty(pendingLogoPath)) {
                StringBuilder builder = new StringBuilder()
                        .append(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .append(File.separator).append(System.currentTimeMillis()).append(".");
                String correctedPath = builder.append(FileHelper.getExtension(pendingLogoPath)).toString();

                try {
                    FileHelper.copyFile(new File(pendingLogoPath), new File(correctedPath));
                    final String name = FileHelper.getFileName(correctedPath);
                    reportSettingViewModel.updateSetting("companyLogoPath", correctedPath);
                    ObservableField<String> logoPathField = reportSettingViewModel.companyLogoPath;
                    if (correctedPath != logoPathField.get()) {
                        logoPathField.set(correctedPath);
                    }
                } catch (Exception ignored) {
                    // If the copy or save fails, the method returns here. pendingLogoPath keeps
                    // its value and super.onActivityResult is not called for this result.
                    return;
                }
                // Clearing the path stops the next result from copying the same file again.
                pendingLogoPath = "";
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // Only the first grant result is checked. When it is granted, the still-missing storage or
        // camera permission is requested under the same code 10, so each answer comes back here
        // until both are held.
        if (requestCode == 10) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    requestPermissionsSafely(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
                else if (!hasPermission(Manifest.permission.CAMERA))
                    requestPermissionsSafely(new String[]{Manifest.permission.CAMERA}, requestCode);
            } else if (ActivityCompat
                    .shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showAlertDialog(getString(R.string.info),
                        getString(R.string.permission_message),
                        getString(R.string.ok),
                        getString(R.string.cancel), permissionDialogListener);
            } else {
                // With no rationale to show, the alert has only an OK button.
                showAlertDialog(getString(R.string.alert),
                        getString(R.string.premission_required),
                        getString(R.string.ok), null, permissionDialogListener);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onActionClick() {
        int marker = ReportDetailSettingActivity.DEFAULT_MODE;
        Intent intent = new Intent(this, ReportDetailSettingActivity.class);
        // Opens the detail settings screen without any extras.
        startActivity(intent);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        View view = findViewById(v.getId());
        if (view instanceof TextInputEditText) {
            // The cast assumes the TextInputEditText sits in a frame inside a TextInputLayout, the
            // grandparent. If it is laid out any other way, the cast throws.
            TextInputLayout textInputLayout = (TextInputLayout) findViewById(v.getId()).getParent().getParent();
            if (textInputLayout != null) {
                // The clear-text icon appears only while the field has focus and is tinted with
                // colorPrimary.
                textInputLayout.setEndIconMode(hasFocus ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);
                textInputLayout.setEndIconActivated(hasFocus);
                textInputLayout.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == android.R.id.home) {
            // The up arrow closes the screen, and the item is still passed to super.
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    public void onValueSelected(int id, int pos, String text) {

    }

    @Override
    public void inject() {
        // Fills reportSettingViewModel, which getViewModel and setupViews read.
        generatedComponent().injectReportSettingActivity(this);
    }
}
