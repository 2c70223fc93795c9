/*
 * Shows the company settings screen, with a titled toolbar and up navigation. As the
 * FocusListener, it turns the clear-text icon on a text input on while that input has focus and
 * off when it loses focus.
 */
package com.midelia.auditing.ui.company_setting;

import android.content.res.ColorStateList;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrivex.R;

import unnamed.BaseActivity;
import unnamed.CompanySettingActivityBinding;
import unnamed.FocusListener;

public class CompanySettingActivity extends BaseActivity<CompanySettingActivityBinding, CompanySettingViewModel> implements FocusListener {

    public CompanySettingViewModel viewModel;

    @Override
    public void setupViews() {
        viewModel.attachView(this);

        String title = getString(R.string.company);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public CompanySettingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_company_setting;
    }

    @Override
    public int getBindingVariable() {
        return 1;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        // findViewById returns the first view in the hierarchy with this id, which is the focused
        // view only when ids are unique. Only TextInputEditText views get past this check.
        if (findViewById(view.getId()) instanceof TextInputEditText) {
            // Assumes the edit text sits two levels inside a TextInputLayout, as in the standard
            // Material layout. Any other parent makes the cast throw ClassCastException.
            TextInputLayout outlineBlock = (TextInputLayout) findViewById(view.getId()).getParent().getParent();
            if (outlineBlock != null) {
                // Example: focus gained gives END_ICON_CLEAR_TEXT with the icon active; focus lost
                // gives END_ICON_NONE and deactivates it.
                outlineBlock.setEndIconMode(b ? TextInputLayout.END_ICON_CLEAR_TEXT : TextInputLayout.END_ICON_NONE);
                outlineBlock.setEndIconActivated(b);
                outlineBlock.setEndIconTintList(ColorStateList.valueOf(ContextCompat.getColor(this, R.color.colorPrimary)));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void inject() {
        generatedComponent().injectCompanySettingActivity(this);
    }
}
