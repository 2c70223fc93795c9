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
import java.util.List;

import unnamed.AlertDialogHelper;
import unnamed.AppHelpers;
import unnamed.BaseReportSettingActivity;
import unnamed.FileHelper;
import unnamed.ReportSettingDialogListener;
import unnamed.ReportSettingNavigator;
import unnamed.ReportSettingResultCallback;
import unnamed.ReportSettingsConsumer;
import unnamed.ResultListener;
import unnamed.ea;
import unnamed.gp0;
import unnamed.gq0;
import unnamed.i5;
import unnamed.p4;
import unnamed.q;
import unnamed.uu2;

/**
 * Screen for report settings. Each change is written to the repository as soon as it is made,
 * through the view model's updateSetting.
 */
public class ReportSettingActivity extends BaseReportSettingActivity implements ReportSettingNavigator, ResultListener {

    public static final int INIT_MARKER;

    public String pendingLogoPath;
    public AlertDialogHelper.Listener permissionDialogListener;
    public ReportSettingViewModel reportSettingViewModel;

    static {
        INIT_MARKER = 0;
    }

    public ReportSettingActivity() {
        // Registration happens in the constructor because activity-result launchers must be
        // registered before the activity reaches STARTED.
        registerForActivityResult(new q(), new ReportSettingResultCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_setting;
    }

    @Override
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

        // These key strings must match the keys used by updateSetting and onActivityResult, or a
        // saved value will not be reloaded here.
        ArrayList<String> keys = new ArrayList<>();
        keys.add("isPhotoSaveOnGallery");
        keys.add("companyName");
        keys.add("companyLogoPath");
        keys.add("isCoverPageShow");
        keys.add("isAddressShow");
        AppHelpers.addAll(keys, "isPageNumberShow", "isTimeStampShow", "footerText", "imageQuality");
        keys.add("isDateRaisedShow");
        keys.add("isFixDateShow");
        keys.add("noOfDays");

        // Loading runs on the background scheduler and delivers to ReportSettingsConsumer on the
        // main one. The subscription is held in the view model's disposables.
        reportSettingViewModel.disposables.c(reportSettingViewModel.repository
                .loadSettings(keys)
                .j(reportSettingViewModel.schedulers.background())
                .f(reportSettingViewModel.schedulers.main())
                .h(new ReportSettingsConsumer(reportSettingViewModel), uu2.d, uu2.b, uu2.c));

        String title = getString(R.string.reports);

        setSupportActionBar(binding.toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().s(title);
            getSupportActionBar().m(true);
        }

        permissionDialogListener = new ReportSettingDialogListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK && data != null) {
            // Only the first returned image is used. A null or empty list leaves the stored logo
            // unchanged.
            List<gq0> images = gp0.c(data);

            if (images != null && !images.isEmpty()) {
                gq0 image = images.get(0);
                // Request code 1 is the logo pick. Any OK result with data still reaches the
                // pendingLogoPath copy below, whatever its request code.
                if (requestCode == 1) {
                    if (image != null) {
                        String logoPath = image.m;
                        reportSettingViewModel.updateSetting("companyLogoPath", logoPath);
                        ea<String> logoPathField = reportSettingViewModel.companyLogoPath;
                        // This compares references, not text. An equal path held in a different
                        // String object still reassigns the field and notifies.
                        if (logoPath != logoPathField.k) {
                            logoPathField.k = logoPath;
                            logoPathField.f();
                        }
                    }
                }
            }

            // The copy target is built as the external Pictures directory plus a separator, the
            // current time in milliseconds and a trailing dot. completePath then derives the final
            // path from it and the source path.
            if (!TextUtils.isEmpty(pendingLogoPath)) {
                StringBuilder builder = new StringBuilder()
                        .append(getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                        .append(File.separator).append(System.currentTimeMillis()).append(".");
                String correctedPath = AppHelpers.completePath(pendingLogoPath, builder);

                try {
                    FileHelper.copyFile(pendingLogoPath, correctedPath);
                    final String name = FileHelper.getFileName(correctedPath);
                    reportSettingViewModel.updateSetting("companyLogoPath", correctedPath);
                    ea<String> logoPathField = reportSettingViewModel.companyLogoPath;
                    if (correctedPath != logoPathField.k) {
                        logoPathField.k = correctedPath;
                        logoPathField.f();
                    }
                } catch (Exception ignored) {
                    return;
                }
                // This is cleared only after a successful copy, so a failed copy is tried again on
                // the next OK result.
                pendingLogoPath = "";
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // On a grant, storage and then camera are requested one at a time, each under code 10, so
        // every answer comes back here. On a denial, the info dialog with OK and cancel shows when
        // p4.e returns true for storage. Otherwise the OK-only alert shows.
        if (requestCode == 10) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (!hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                    askPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, requestCode);
                else if (!hasPermission(Manifest.permission.CAMERA))
                    askPermissions(new String[]{Manifest.permission.CAMERA}, requestCode);
            } else if (p4
                    .e(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                showAlertDialog(getString(R.string.info),
                        getString(R.string.permission_message),
                        getString(R.string.ok),
                        getString(R.string.cancel), permissionDialogListener);
            } else {
                showAlertDialog(getString(R.string.alert),
                        getString(R.string.premission_required),
                        getString(R.string.ok), null, permissionDialogListener);
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void openReportDetailSetting() {
        int marker = ReportDetailSettingActivity.INIT_MARKER;
        Intent intent = new Intent(this, ReportDetailSettingActivity.class);
        startActivity(intent);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        View view = findViewById(v.getId());
        if (view instanceof TextInputEditText) {
            // The layout is taken as the field's grandparent. A different nesting makes this cast
            // throw.
            TextInputLayout textInputLayout = (TextInputLayout) findViewById(v.getId()).getParent().getParent();
            if (textInputLayout != null) {
                // The clear-text end icon, tinted colorPrimary, is shown only while the field has
                // focus.
                textInputLayout.setEndIconMode(hasFocus ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);
                textInputLayout.setEndIconActivated(hasFocus);
                textInputLayout.setEndIconTintList(ColorStateList.valueOf(i5.b(this, R.color.colorPrimary)));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home closes the screen, and the item is still passed to super.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onValueSelected(int id, int pos, String text) {

    }
}
