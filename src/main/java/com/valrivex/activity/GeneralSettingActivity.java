/*
 * Shows one general setting, a switch for saving photos to the camera roll, and keeps it in the
 * InspectionStore under the key savePhotoToCameraRoll as the text "true" or "false". onCreate
 * inflates the layout and toolbar, then initialize reads the stored value into the switch before
 * attaching listeners, so later toggles are written straight back to the store.
 */
package com.valrivex.activity;

import android.content.pm.ActivityInfo;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.valrivex.R;
import com.valrivex.utility.AppUtils;

import unnamed.ActivityGeneralSettingBinding;
import unnamed.InspectionStore;

public class GeneralSettingActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener {
    public static final String TAG = "GeneralSettingActivity";
    private ActivityGeneralSettingBinding binding;
    private InspectionStore settingsStore;

    /**
     * Loading must come before setupListeners, because setChecked during loading would otherwise
     * fire onCheckedChanged and write the shown value back to the store.
     */
    private void initialize() {
        settingsStore = new InspectionStore(this);
        loadSavedSettings();
        setupListeners();
    }

    private void loadSavedSettings() {
        String isSavePhotoToCameraRoll = settingsStore.getSetting("savePhotoToCameraRoll");
        // No stored value (null or empty) turns the switch on, so saving photos defaults to
        // enabled; stored text other than "true" (in any case) parses as false.
        if (!TextUtils.isEmpty(isSavePhotoToCameraRoll)) {
            boolean isSavePhoto = Boolean.parseBoolean(isSavePhotoToCameraRoll);
            binding.content.swtSavePhoto.setChecked(isSavePhoto);
        } else {
            binding.content.swtSavePhoto.setChecked(true);
        }
    }

    private void setupListeners() {
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.content.swtSavePhoto.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only the save-photo switch is handled; any other id falls through without saving
        // anything.
        switch (buttonView.getId()) {
            case R.id.swtSavePhoto:
                settingsStore.saveSetting("savePhotoToCameraRoll", String.valueOf(isChecked));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_setting);
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        initialize();
    }
}
