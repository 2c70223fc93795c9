/*
 * Lets the user set report options: cover page, page numbers and time stamps on report images as
 * switches, a footer text, and an image quality from 50 to 100 percent. The switch states and
 * footer live in the InspectionStore as strings, while the quality is an int in the preferences
 * file valriVex. initialize opens both stores, loadSettings fills the controls, and only then
 * setupListeners attaches the switch and text listeners, so loading them does not write back; the
 * seek bar listener is set inside loadSettings instead.
 */
package com.valrivex.activity;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.SeekBar;

import com.valrivex.R;
import com.valrivex.utility.AppPreferences;
import com.valrivex.utility.AppUtils;
import com.valrivex.utility.TextWatcherHelper;

import unnamed.ActivityReportSettingBinding;
import unnamed.InspectionStore;

/**
 * Activity displaying the report settings: cover page, page numbers, time stamps, footer and image quality.
 */
public class ReportSetting extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, TextWatcherHelper.TextChangeListener {
    private ActivityReportSettingBinding binding;
    private AppPreferences preferences;
    private int qualityStep = 1;
    private int maxQuality = 100;
    private int minQuality = 50;
    private InspectionStore settingsStore;
    private final String TAG = ReportSetting.class.getSimpleName();

    private void initialize() {
        preferences = new AppPreferences(this, "valriVex");
        settingsStore = new InspectionStore(this);
        loadSettings();
        setupListeners();
    }

    private void loadSettings() {
        // The bar works in steps over the quality range: with these fields its maximum is (100 -
        // 50) / 1 = 50, and progress p stands for quality 50 + p * 1.
        binding.content.seekBarImageQuality.setMax((maxQuality - minQuality) / qualityStep);
        binding.content.seekBarImageQuality.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                // Each change updates the label and saves the value at once, e.g. progress 30
                // gives 80%; it also fires when setProgress below moves the bar to the stored
                // value.
                int finalValue = minQuality + (progress * qualityStep);
                Log.d(TAG, "image quality new value====>> " + finalValue);
                binding.content.txtImageQuality.setText(finalValue + "%");
                preferences.putInt("report_image_quality", finalValue);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        String isSavePhotoCoverPage = settingsStore.getSetting("showCoverPageOfReport");
        // Each of the three switches shows off when nothing is stored, and stored text other than
        // "true" also reads as off.
        if (!TextUtils.isEmpty(isSavePhotoCoverPage)) {
            boolean isSaveCoverPage = Boolean.parseBoolean(isSavePhotoCoverPage);
            binding.content.swtShowCoverPage.setChecked(isSaveCoverPage);
        } else {
            binding.content.swtShowCoverPage.setChecked(false);
        }

        String isSavePhotoPageNumber = settingsStore.getSetting("showPageNumberOnReport");
        if (!TextUtils.isEmpty(isSavePhotoPageNumber)) {
            boolean isSavePageNumber = Boolean.parseBoolean(isSavePhotoPageNumber);
            binding.content.swtShowPageNumber.setChecked(isSavePageNumber);
        } else {
            binding.content.swtShowPageNumber.setChecked(false);
        }

        String isSavePhotoTimeStamp = settingsStore.getSetting("showTimeStampOnReportImage");
        if (!TextUtils.isEmpty(isSavePhotoTimeStamp)) {
            boolean isSaveTimeStamp = Boolean.parseBoolean(isSavePhotoTimeStamp);
            binding.content.swtShowTimeStamp.setChecked(isSaveTimeStamp);
        } else {
            binding.content.swtShowTimeStamp.setChecked(false);
        }

        String reportFooter = settingsStore.getSetting("reportFooter");
        // The cursor is placed after the loaded footer; an empty or missing footer leaves the
        // field as laid out.
        if (!TextUtils.isEmpty(reportFooter)) {
            binding.content.edtReportFooter.setText(reportFooter);
            binding.content.edtReportFooter.setSelection(reportFooter.length());
        }

        /*
         *Fetch the value from preferences
         */
        int imageQuality = preferences.getInt("report_image_quality", 100);
        Log.d(TAG, "image quality value====>> " + imageQuality);
        // The stored quality is turned back into a progress value: the default 100 gives 50, the
        // bar's maximum, and a stored 75 gives 25.
        int step = (imageQuality - minQuality);
        Log.d(TAG, "image quality value after minus====>> " + step);
        try {
            binding.content.seekBarImageQuality.setProgress(step);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setupListeners() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.content.swtShowCoverPage.setOnCheckedChangeListener(this);
        binding.content.swtReportSetting.setOnCheckedChangeListener(this);
        binding.content.swtShowPageNumber.setOnCheckedChangeListener(this);
        binding.content.swtShowTimeStamp.setOnCheckedChangeListener(this);
        TextWatcherHelper textWatcherHelper = new TextWatcherHelper();
        textWatcherHelper.watch(binding.content.edtReportFooter).setListener(this);

    }

    @Override
    public void afterTextChanged(EditText editText, Editable s) {

    }

    @Override
    public void beforeTextChanged(EditText editText, CharSequence s, int start, int before, int count) {

    }

    @Override
    public void onTextChanged(EditText editText, CharSequence s, int start, int before, int count) {
        // Every text change saves the footer with surrounding whitespace trimmed, so clearing the
        // field stores an empty string.
        settingsStore.saveSetting("reportFooter", s.toString().trim());
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Each switch saves its state as "true" or "false" under the same key loadSettings reads;
        // ids without a case save nothing.
        switch (buttonView.getId()) {
            case R.id.swtShowCoverPage:
                settingsStore.saveSetting("showCoverPageOfReport", String.valueOf(isChecked));
                break;
            case R.id.swtShowPageNumber:
                settingsStore.saveSetting("showPageNumberOnReport", String.valueOf(isChecked));
                break;
            case R.id.swtShowTimeStamp:
                settingsStore.saveSetting("showTimeStampOnReportImage", String.valueOf(isChecked));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_report_setting);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initialize();

        // Posts the keyboard hide for the footer field to the main thread 100 ms later rather than
        // calling it directly during onCreate.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AppUtils.hideKeyboard(ReportSetting.this, binding.content.edtReportFooter);
            }
        }, 100);
    }
}
