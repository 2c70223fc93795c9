/*
 * Hosts the customisation screen: it fills a dropdown with the fixed date-format options, sets the
 * toolbar title and up button, and lets its view model push a stored date format back into that
 * dropdown through applyDateFormat. The view model is attached to this activity in setupViews, so
 * that field must already be set by the time setupViews runs.
 */
package com.midelia.auditing.ui.custom_setting;

import android.content.res.ColorStateList;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

import unnamed.BaseActivity;
import unnamed.CustomSettingActivityBinding;
import unnamed.CustomSettingView;
import unnamed.DropdownOptions;

public class CustomSettingActivity extends BaseActivity<CustomSettingActivityBinding, CustomSettingViewModel> implements CustomSettingView {

    public static final int DEFAULT_MODE = 0;

    public CustomSettingViewModel viewModel;

    public int getNavigationMode() {
        return 1;
    }

    @Override
    public CustomSettingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_setting;
    }

    /**
     * Attaches the view model first, so it can call back into this activity, then binds the shared
     * option list to the date-format field and sets up the toolbar.
     */
    @Override
    public void setupViews() {
        viewModel.attachView(this);

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.dropdown_menu_popup_item,
                DropdownOptions.items);
        binding.content.dateFormatEdit.setAdapter(adapter);
        final String strResourcesLangs = getString(R.string.customization);

        setSupportActionBar(binding.toolbar);
        // The action bar may be absent, so the title and up arrow are set only when there is one.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(strResourcesLangs);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void applyDateFormat(String value) {
        // The false argument sets the text without filtering, so showing a stored value does not
        // open the option popup.
        binding.content.dateFormatEdit.setText(value, false);
    }

    // Shows a tinted clear-text icon on the layout of the focused text field.
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (findViewById(v.getId()) instanceof TextInputEditText) {
            TextInputEditText edit = findViewById(v.getId());
            // The edit text's grandparent is taken to be its TextInputLayout, and the icon is set
            // on that layout.
            TextInputLayout layout = (TextInputLayout) edit.getParent().getParent();
            if (layout != null) {
                // When focus is lost, the icon mode returns to none, so at most the focused field
                // shows a clear button.
                layout.setEndIconMode(hasFocus ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);
                layout.setEndIconActivated(hasFocus);
                layout.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes the screen, but the call still falls through to the superclass so
        // its own handling runs.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void inject() {
        // Hands this activity to the generated component, which is how the viewModel field is
        // expected to be filled.
        generatedComponent().injectCustomSettingActivity(this);
    }
}
