/*
 * Screen for the report detail settings. setupViews enables all settings and attaches this
 * activity to the view model. It then requests the settings for a fixed list of keys through the
 * view model's repository on the io scheduler and hands the result to ReportSettingsUpdater on the
 * ui scheduler. Last, it sets the toolbar title and up arrow. The home button finishes the
 * activity. The viewModel field is what getViewModel returns and must be non-null before
 * setupViews runs.
 */
package com.midelia.auditing.ui.report_detail_setting;

import android.view.MenuItem;

import com.midelia.auditing.ui.base.BaseViewModel;
import com.valrivex.R;

import java.util.ArrayList;

import io.reactivex.internal.functions.Functions;
import unnamed.BaseActivity;
import unnamed.ReportDetailSettingBinding;
import unnamed.ReportSettingsUpdater;

public class ReportDetailSettingActivity extends BaseActivity<ReportDetailSettingBinding, BaseViewModel> {

    public static final int DEFAULT_MODE = 0;
    public ReportDetailSettingViewModel viewModel;

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow finishes the screen, and the item is still passed to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public BaseViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void setupViews() {
        viewModel.setAllSettingsEnabled(true);
        viewModel.attachView(this);
        viewModel.context = this;

        viewModel.setAllSettingsEnabled(true);

        ArrayList<String> dataKeys = new ArrayList<>();
        // These 27 keys are the flags the view model writes with saveSetting, one per setter
        // except isShowProjectReference, which has no setter there; spellings must match exactly,
        // for example "isCoverPageShow".
        dataKeys.add("isCoverPageShow");
        dataKeys.add("isPageNumberShow");
        dataKeys.add("isTimeStampShow");

        dataKeys.add("isShowIssueTitle");
        dataKeys.add("isShowIssuePhoto");
        dataKeys.add("isShowIssueAssignTo");
        dataKeys.add("isShowIssueStatus");

        dataKeys.add("isShowIssuePriority");
        dataKeys.add("isShowIssueTag");
        dataKeys.add("isShowIssueDateRaised");
        dataKeys.add("isShowIssueFixByDate");

        dataKeys.add("isShowIssueDescription");
        dataKeys.add("isShowIssueComment");
        dataKeys.add("isShowIssueReference");
        dataKeys.add("isShowIssueLocation");

        dataKeys.add("isShowProjectTitle");
        dataKeys.add("isShowProjectPhoto");
        dataKeys.add("isShowProjectReference");
        dataKeys.add("isShowProjectAddress");

        dataKeys.add("isShowProjectStartDate");
        dataKeys.add("isShowProjectEndDate");
        dataKeys.add("isShowProjectClientCompany");
        dataKeys.add("isShowProjectClientName");

        dataKeys.add("isShowProjectAuditorCompany");
        dataKeys.add("isShowProjectAuditorName");
        dataKeys.add("isShowProjectTotalIssue");
        dataKeys.add("isShowProjectTotalLocation");

        // From here on, none of the keys is written by any of the view model's setters.
        dataKeys.add("single");
        dataKeys.add("plural");
        dataKeys.add("pdfSpecifier");
        dataKeys.add("preparedFor");

        dataKeys.add("assignTo");
        dataKeys.add("dateRaised");
        dataKeys.add("fixByDate");
        dataKeys.add("tag");

        dataKeys.add("priority");
        dataKeys.add("dateFormat");
        dataKeys.add("project");
        dataKeys.add("projects");

        dataKeys.add("jobRef");
        dataKeys.add("prjStartDate");
        dataKeys.add("prjEndDate");
        dataKeys.add("location");

        // The result reaches ReportSettingsUpdater, which is given the view model, on the ui
        // scheduler; the subscription goes into the view model's disposables.
        viewModel.disposables.add(viewModel.repository.getSettings(dataKeys)
                .subscribeOn(viewModel.schedulers.io())
                .observeOn(viewModel.schedulers.ui())
                .subscribe(new ReportSettingsUpdater(viewModel), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));

        String title = getString(R.string.report_detail_setting);

        // The toolbar is installed as the action bar before the null-checked title and up arrow
        // are set on it.
        setSupportActionBar(binding.toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(title);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_report_detail_setting;
    }

    public void onValueSelected(int fieldId, int currentValue, String message) {
    }

    public int getNavigationMode() {
        return 1;
    }

    @Override
    public void inject() {
        generatedComponent().injectReportDetailSettingActivity(this);
    }
}
