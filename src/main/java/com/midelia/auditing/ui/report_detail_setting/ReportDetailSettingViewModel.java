/*
 * Backing state for the report detail settings screen: observable flags and label texts for
 * binding, plus one setter per report option. Each setShowX turns its boolean into "true" or
 * "false" with String.valueOf and hands it to saveSetting under a fixed key. saveSetting saves
 * through the repository on the io scheduler and drops the result on the ui scheduler. No setter
 * here touches the matching ObservableBoolean, so those fields change only when written from
 * outside this class; allSettingsEnabled changes here only through setAllSettingsEnabled.
 */
package com.midelia.auditing.ui.report_detail_setting;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import io.reactivex.internal.functions.Functions;
import android.content.Context;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.SchedulerProvider;

public class ReportDetailSettingViewModel extends BaseViewModel<Object> {


    /**
     * Set to the activity itself in its setupViews.
     */
    public Context context;
    /**
     * Starts true, the same value the activity sets in setupViews.
     */
    public ObservableBoolean allSettingsEnabled = new ObservableBoolean(true);
    /**
     * Every show flag starts false and is written nowhere in this class.
     */
    public ObservableBoolean coverPageShow = new ObservableBoolean(false);
    public ObservableBoolean pageNumberShow = new ObservableBoolean(false);
    public ObservableBoolean timeStampShow = new ObservableBoolean(false);
    public ObservableBoolean issueTitleShow = new ObservableBoolean(false);
    public ObservableBoolean issuePhotoShow = new ObservableBoolean(false);
    public ObservableBoolean issueAssignToShow = new ObservableBoolean(false);
    public ObservableBoolean issueStatusShow = new ObservableBoolean(false);
    public ObservableBoolean issuePriorityShow = new ObservableBoolean(false);
    public ObservableBoolean issueTagShow = new ObservableBoolean(false);
    public ObservableBoolean issueDateRaisedShow = new ObservableBoolean(false);
    public ObservableBoolean issueFixByDateShow = new ObservableBoolean(false);
    public ObservableBoolean issueDescriptionShow = new ObservableBoolean(false);
    public ObservableBoolean issueCommentShow = new ObservableBoolean(false);
    public ObservableBoolean issueReferenceShow = new ObservableBoolean(false);
    public ObservableBoolean issueLocationShow = new ObservableBoolean(false);

    public ObservableBoolean projectTitleShow = new ObservableBoolean(false);
    public ObservableBoolean projectPhotoShow = new ObservableBoolean(false);
    public ObservableBoolean projectAddressShow = new ObservableBoolean(false);
    public ObservableBoolean projectReferenceShow = new ObservableBoolean(false);
    /**
     * No setter or key here refers to addressShow; the address setter uses the project key.
     */
    public ObservableBoolean addressShow = new ObservableBoolean(false);
    public ObservableBoolean projectAuditorCompanyShow = new ObservableBoolean(false);
    public ObservableBoolean projectAuditorNameShow = new ObservableBoolean(false);
    public ObservableBoolean projectClientCompanyShow = new ObservableBoolean(false);
    public ObservableBoolean projectClientNameShow = new ObservableBoolean(false);
    public ObservableBoolean projectEndDateShow = new ObservableBoolean(false);
    public ObservableBoolean projectStartDateShow = new ObservableBoolean(false);
    public ObservableBoolean projectTotalIssueShow = new ObservableBoolean(false);
    public ObservableBoolean projectTotalLocationShow = new ObservableBoolean(false);
    public ObservableBoolean pdfSpecifierShow = new ObservableBoolean(false);
    public ObservableBoolean preparedForShow = new ObservableBoolean(false);

    /**
     * Thirteen text fields that start empty and that no method in this class writes.
     */
    public ObservableField<String> labelText1 = new ObservableField<>("");
    public ObservableField<String> labelText2 = new ObservableField<>("");
    public ObservableField<String> labelText3 = new ObservableField<>("");
    public ObservableField<String> labelText4 = new ObservableField<>("");
    public ObservableField<String> labelText5 = new ObservableField<>("");
    public ObservableField<String> labelText6 = new ObservableField<>("");
    public ObservableField<String> labelText7 = new ObservableField<>("");
    public ObservableField<String> labelText8 = new ObservableField<>("");
    public ObservableField<String> labelText9 = new ObservableField<>("");
    public ObservableField<String> labelText10 = new ObservableField<>("");
    public ObservableField<String> labelText11 = new ObservableField<>("");
    public ObservableField<String> labelText12 = new ObservableField<>("");
    public ObservableField<String> labelText13 = new ObservableField<>("");


    public ReportDetailSettingViewModel(AppContext appContext, SchedulerProvider schedulerProvider) {
        super(appContext, schedulerProvider);
    }

    /**
     * Key strings must match the activity's list exactly; setShowIssueReference(true), for
     * example, saves "isShowIssueReference" with the value "true".
     */
    public void setShowIssueReference(boolean showIssueReference) {
        String key = "isShowIssueReference";
        saveSetting(key, String.valueOf(showIssueReference));
    }

    public void setShowIssueStatus(boolean showIssueStatus) {
        String key = "isShowIssueStatus";
        saveSetting(key, String.valueOf(showIssueStatus));

    }

    public void setShowIssueTag(boolean showIssueTag) {
        String key = "isShowIssueTag";
        saveSetting(key, String.valueOf(showIssueTag));

    }

    public void setShowIssueTitle(boolean showIssueTitle) {
        String key = "isShowIssueTitle";
        saveSetting(key, String.valueOf(showIssueTitle));
    }

    /**
     * This key puts "Show" last, as "isTimeStampShow", the same spelling the activity reads,
     * unlike the issue and project keys.
     */
    public void setShowTimeStamp(boolean showTimeStamp) {
        String key = "isTimeStampShow";
        saveSetting(key, String.valueOf(showTimeStamp));
    }

    /**
     * Writes only when the value differs, so repeating the current value leaves the field alone.
     */
    public void setAllSettingsEnabled(boolean enabled) {
        if (enabled != allSettingsEnabled.get()) {
            allSettingsEnabled.set(enabled);
        }
    }

    /**
     * Returns at once: the save runs on the io scheduler, the emitted value is dropped by an empty
     * consumer on the ui scheduler, and the subscription is kept in disposables.
     */
    public final void saveSetting(String key, String value) {
        disposables.add(repository.saveSetting(key, value)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }

    /**
     * Like the time stamp and page number keys, "isCoverPageShow" puts "Show" at the end; these
     * three are the first keys the activity requests.
     */
    public void setShowCoverPage(boolean showCoverPage) {
        String key = "isCoverPageShow";
        saveSetting(key, String.valueOf(showCoverPage));
    }

    public void setShowPageNumber(boolean showPageNumber) {
        String key = "isPageNumberShow";
        saveSetting(key, String.valueOf(showPageNumber));
    }

    public void setShowIssueAssignTo(boolean showIssueAssignTo) {
        String key = "isShowIssueAssignTo";
        saveSetting(key, String.valueOf(showIssueAssignTo));
    }

    /**
     * String.valueOf on a boolean yields only lowercase "true" or "false", so each key holds one
     * of those two texts.
     */
    public void setShowIssueComment(boolean showIssueComment) {
        String key = "isShowIssueComment";
        saveSetting(key, String.valueOf(showIssueComment));
    }

    public void setShowIssueDateRaised(boolean showIssueDateRaised) {
        String key = "isShowIssueDateRaised";
        saveSetting(key, String.valueOf(showIssueDateRaised));
    }

    /**
     * The issue setters all follow the "isShowIssue" plus field name pattern and write none of the
     * matching issue flag fields.
     */
    public void setShowIssueDescription(boolean showIssueDescription) {
        String key = "isShowIssueDescription";
        saveSetting(key, String.valueOf(showIssueDescription));
    }

    public void setShowIssueFixByDate(boolean showIssueFixByDate) {
        String key = "isShowIssueFixByDate";
        saveSetting(key, String.valueOf(showIssueFixByDate));

    }

    public void setShowIssueLocation(boolean showIssueLocation) {
        String key = "isShowIssueLocation";
        saveSetting(key, String.valueOf(showIssueLocation));
    }

    /**
     * Each call starts its own save, so toggling twice quickly gives two independent
     * subscriptions, and this code does not order them.
     */
    public void setShowIssuePhoto(boolean showIssuePhoto) {
        String key = "isShowIssuePhoto";
        saveSetting(key, String.valueOf(showIssuePhoto));
    }

    public void setShowIssuePriority(boolean showIssuePriority) {
        String key = "isShowIssuePriority";
        saveSetting(key, String.valueOf(showIssuePriority));
    }

    /**
     * Only the key is saved; neither projectAddressShow nor addressShow changes.
     */
    public void setShowProjectAddress(boolean showProjectAddress) {
        String key = "isShowProjectAddress";
        saveSetting(key, String.valueOf(showProjectAddress));
    }

    /**
     * The client and auditor settings keep company and name as separate keys, each matching one
     * entry in the activity's list.
     */
    public void setShowProjectAuditorCompany(boolean showProjectAuditorCompany) {
        String key = "isShowProjectAuditorCompany";
        saveSetting(key, String.valueOf(showProjectAuditorCompany));

    }

    public void setShowProjectAuditorName(boolean showProjectAuditorName) {
        String key = "isShowProjectAuditorName";
        saveSetting(key, String.valueOf(showProjectAuditorName));

    }

    public void setShowProjectClientCompany(boolean showProjectClientCompany) {
        String key = "isShowProjectClientCompany";
        saveSetting(key, String.valueOf(showProjectClientCompany));

    }

    public void setShowProjectClientName(boolean showProjectClientName) {
        String key = "isShowProjectClientName";
        saveSetting(key, String.valueOf(showProjectClientName));

    }

    public void setShowProjectEndDate(boolean showProjectEndDate) {
        String key = "isShowProjectEndDate";
        saveSetting(key, String.valueOf(showProjectEndDate));

    }

    /**
     * The project photo key is separate from "isShowIssuePhoto", which controls issues.
     */
    public void setShowProjectPhoto(boolean showProjectPhoto) {
        String key = "isShowProjectPhoto";
        saveSetting(key, String.valueOf(showProjectPhoto));

    }

    public void setShowProjectStartDate(boolean showProjectStartDate) {
        String key = "isShowProjectStartDate";
        saveSetting(key, String.valueOf(showProjectStartDate));

    }

    /**
     * setShowProjectTitle(false) saves "isShowProjectTitle" with the text "false".
     */
    public void setShowProjectTitle(boolean showProjectTitle) {
        String key = "isShowProjectTitle";
        saveSetting(key, String.valueOf(showProjectTitle));

    }

    /**
     * The totals keys follow the same pattern: setShowProjectTotalIssue(true) stores
     * "isShowProjectTotalIssue" as "true".
     */
    public void setShowProjectTotalIssue(boolean showProjectTotalIssue) {
        String key = "isShowProjectTotalIssue";
        saveSetting(key, String.valueOf(showProjectTotalIssue));

    }

    /**
     * This is the last of the project keys; the activity also requests "isShowProjectReference",
     * for which this class has no setter.
     */
    public void setShowProjectTotalLocation(boolean showProjectTotalLocation) {
        String key = "isShowProjectTotalLocation";
        saveSetting(key, String.valueOf(showProjectTotalLocation));

    }
}
