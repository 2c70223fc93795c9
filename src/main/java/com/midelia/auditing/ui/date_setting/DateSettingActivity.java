/*
 * Hosts the screen that controls which dates appear on the issue view: it attaches its view model,
 * sets the toolbar title and up button, tints a clear icon on the focused field and closes itself
 * when the up arrow is pressed. The view model must be injected before setupViews runs.
 */
package com.midelia.auditing.ui.date_setting;

import android.content.res.ColorStateList;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

import unnamed.BaseActivity;
import unnamed.DateSettingActivityBinding;
import unnamed.DateSettingView;

public class DateSettingActivity extends BaseActivity<DateSettingActivityBinding, DateSettingViewModel> implements DateSettingView {

    public DateSettingViewModel viewModel;

    public int getNavigationMode() {
        return 1;
    }

    @Override
    public DateSettingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_date_setting;
    }

    @Override
    public void setupViews() {
        // Attached first so the view model can call back into this activity before any input
        // arrives.
        viewModel.attachView(this);
        final String strResourcesLangs = getString(R.string.date_settings_on_issue_view);

        setSupportActionBar(binding.toolbar);
        // Only configures the toolbar when an action bar was actually set.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(strResourcesLangs);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    // Shows a tinted clear-text icon on the layout of the focused text field.
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if ((findViewById(v.getId())) instanceof TextInputEditText) {
            TextInputEditText editText = findViewById(v.getId());
            // Assumes the field sits two levels below its TextInputLayout and sets the end icon on
            // that layout.
            TextInputLayout layout = (TextInputLayout) editText.getParent().getParent();
            if (layout != null) {
                // On losing focus the icon mode returns to none, so only the focused field shows a
                // clear button.
                layout.setEndIconMode(hasFocus ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);
                layout.setEndIconActivated(hasFocus);
                layout.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up closes the activity, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void inject() {
        // Injects this activity through the generated component; viewModel is read later by
        // getViewModel and setupViews.
        generatedComponent().injectDateSettingActivity(this);
    }
}
