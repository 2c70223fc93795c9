/*
 * Shows a switch for the "fixed by" date together with a whole-number field that is visible only
 * while the switch is on. Both values live in the "valriVex" AppPreferences file. They are read
 * once when the screen is created and written only when the user leaves through back or up
 * navigation, so toggling the switch changes nothing stored until then.
 */
package com.valrivex.activity;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.valrivex.R;
import com.valrivex.utility.AppPreferences;
import com.valrivex.utility.AppUtils;

public class DateSettingActivity extends AppCompatActivity {

    private SwitchCompat fixByDateSwitch;
    private EditText aheadDateInput;
    private TextInputLayout aheadDateLayout;
    private Toolbar toolbar;
    private AppPreferences prefs;

    /**
     * The listener only shows or hides the number field; saving waits for onBackPressed.
     */
    private void setupSwitchListener() {
        fixByDateSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                int visibility = isChecked ? View.VISIBLE : View.GONE;
                aheadDateLayout.setVisibility(visibility);
                aheadDateInput.setVisibility(visibility);
            }
        });
    }

    private void loadSettings() {
        // Both the flag and the number live in the "valriVex" preferences file.
        boolean enable = prefs.getBoolean("show_fixed_by_date", false);
        if (enable) {
            fixByDateSwitch.setChecked(true);
            // The field is filled in both branches, so turning the switch on later shows the
            // stored number, or 0 if none was saved.
            aheadDateInput.setText(prefs.getInt("fixed_by_date_value", 0) + "");
            aheadDateInput.setSelection(aheadDateInput.getText().length());
            aheadDateLayout.setVisibility(View.VISIBLE);
            aheadDateInput.setVisibility(View.VISIBLE);
        } else {
            fixByDateSwitch.setChecked(false);
            aheadDateLayout.setVisibility(View.GONE);
            aheadDateInput.setVisibility(View.GONE);
            aheadDateInput.setText(prefs.getInt("fixed_by_date_value", 0) + "");
            aheadDateInput.setSelection(aheadDateInput.getText().length());
        }
    }

    /**
     * Called on leaving the screen. An empty field stores 0, and switching off keeps the last
     * stored number for next time.
     */
    private void saveSettings() {
        if (fixByDateSwitch.isChecked()) {
            prefs.putBoolean("show_fixed_by_date", true);

            String value = aheadDateInput.getText().toString().trim();
            if (!TextUtils.isEmpty(value)) {
                try {
                    // Any int is accepted, including negative values such as "-3".
                    int ahead = Integer.parseInt(aheadDateInput.getText().toString().trim());
                    prefs.putInt("fixed_by_date_value", ahead);
                } catch (NumberFormatException e) {
                    // Text that is not an int leaves the saved number as it was.
                }
            } else {
                prefs.putInt("fixed_by_date_value", 0);
            }
        } else {
            prefs.putBoolean("show_fixed_by_date", false);
        }
    }

    private void setupToolbar() {
        toolbar.setTitle(getResources().getString(R.string.title_date_setting));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initViews() {
        // prefs must exist before loadSettings reads it, and the views must be found first, so
        // loadSettings comes last.
        prefs = new AppPreferences(this, "valriVex");

        toolbar = findViewById(R.id.toolbar);
        fixByDateSwitch = findViewById(R.id.switchFixByDateAhead);
        aheadDateInput = findViewById(R.id.etAheadDate);
        aheadDateLayout = findViewById(R.id.inputAheadDate);

        loadSettings();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_date_setting);

        if (!AppUtils.isTablet(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        // initViews runs before setupSwitchListener, so setChecked during loading fires no
        // listener; loadSettings sets visibility itself.
        initViews();

        setupToolbar();

        setupSwitchListener();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation goes through onBackPressed, so the settings are saved on this path as
        // well.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // Saves before the activity finishes, while the views still hold the user's input.
        saveSettings();
        super.onBackPressed();
    }
}
