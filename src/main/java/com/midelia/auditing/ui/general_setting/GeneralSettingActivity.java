/*
 * Hosts the general settings screen: it attaches its view model, titles the toolbar and shows an
 * up arrow that closes the activity. It has no view callbacks, so its view model is typed to
 * Object.
 */
package com.midelia.auditing.ui.general_setting;

import android.view.MenuItem;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.valrivex.R;

import unnamed.BaseActivity;
import unnamed.GeneralSettingActivityBinding;

public class GeneralSettingActivity extends BaseActivity<GeneralSettingActivityBinding, GeneralSettingViewModel> {

    public GeneralSettingViewModel viewModel;

    public int getNavigationMode() {
        return 1;
    }

    @Override
    public GeneralSettingViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_general_setting;
    }

    @Override
    public void setupViews() {
        // The view model must be injected before this call, or attaching would fail.
        viewModel.attachView(this);
        final String strResourcesLangs = getString(R.string.general);

        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(strResourcesLangs);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up finishes the activity while still letting the superclass see the item.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void inject() {
        generatedComponent().injectGeneralSettingActivity(this);
    }
}
