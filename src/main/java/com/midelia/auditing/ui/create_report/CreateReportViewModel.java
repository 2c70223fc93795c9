/*
 * Holds the create report form and runs its queries and export with RxJava, working on the io
 * scheduler, delivering on the ui scheduler and keeping every subscription in disposables.
 * loadOptions fills the project list and four pick-lists, and choosing a project then loads that
 * project's locations. Text watchers and createReport recount the filters in effect into
 * filterOptions. createReport checks the name and the project, then reads the settings in
 * SETTING_KEYS, maps them with ReportDataMapper and exports with ReportExportFunction; both of
 * these receive this view model and read its fields.
 */
package com.midelia.auditing.ui.create_report;

import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.internal.functions.Functions;
import unnamed.AppContext;
import unnamed.MediaBundle;
import unnamed.ReportData;
import unnamed.ReportDataMapper;
import unnamed.ReportExportFunction;
import unnamed.ReportFormat;
import unnamed.SchedulerProvider;

/**
 * Form state of the create report screen. The filter fields keep the names the bindings and the
 * export functions use: auditor is the assignee, startDate the location, siteName the status,
 * notes the tag, reference the priority, endDate and clientName the first and last day of the date
 * range ("dd-MMM-yyyy").
 */
public class CreateReportViewModel extends BaseViewModel<CreateReportView> {

    /**
     * Every setting ReportDataMapper copies into the report.
     */
    public static final List<String> SETTING_KEYS = Arrays.asList("pdfSpecifier", "location", "project", "projects",
            "tag", "assignTo", "preparedFor", "jobRef", "dateRaised", "single", "plural", "fixByDate", "priority",
            "prjStartDate", "prjEndDate", "footerText", "dateFormat", "isTimeStampShow", "isPageNumberShow",
            "isAddressShow", "isCoverPageShow", "isShowProjectTitle", "isShowProjectReference", "isShowProjectPhoto",
            "isShowProjectStartDate", "isShowProjectEndDate", "isShowProjectClientName", "isShowProjectClientCompany",
            "isShowProjectAuditorName", "isShowProjectAuditorCompany", "isShowProjectAddress", "isShowProjectTotalIssue",
            "isShowProjectTotalLocation", "isShowIssueTitle", "isShowIssueReference", "isShowIssueStatus",
            "isShowIssuePriority", "isShowIssueTag", "isShowIssuePhoto", "isShowIssueDescription", "isShowIssueLocation",
            "isShowIssueComment", "isShowIssueDateRaised", "isShowIssueFixByDate", "isShowIssueAssignTo");

    /**
     * Every text field starts as an empty string rather than null.
     */
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> date = new ObservableField<>("");
    public final ObservableField<String> auditor = new ObservableField<>("");
    public final ObservableField<String> startDate = new ObservableField<>("");
    public final ObservableField<String> siteName = new ObservableField<>("");
    public final ObservableField<String> notes = new ObservableField<>("");
    public final ObservableField<String> reference = new ObservableField<>("");
    public final ObservableField<String> endDate = new ObservableField<>("");
    public final ObservableField<String> clientName = new ObservableField<>("");
    /**
     * A value from image_quality_values; the default 100 is what the activity matches to a label.
     */
    public final ObservableInt imageQuality = new ObservableInt(100);

    /**
     * 1 PDF, 2 XLS.
     */
    public int formatIndex = 1;
    /**
     * 1 without photos, 2 with photos.
     */
    public int imageModeIndex = 2;
    /**
     * Set by selectProject; createReport stops with onProjectRequired while it is null.
     */
    public ReportData selectedProject;
    /**
     * Null until ThemesActivity returns a theme and the activity stores it here.
     */
    public ReportFormat selectedTheme;

    /**
     * The filters in effect (those neither empty nor "All").
     */
    public final MutableLiveData<List<String>> filterOptions = new MutableLiveData<>(new ArrayList<>());
    /**
     * Filled by loadOptions; the activity maps project dropdown positions straight back to items
     * of this list.
     */
    public final MutableLiveData<List<ReportData>> projects = new MutableLiveData<>();
    public final MutableLiveData<List<String>> assignees = new MutableLiveData<>();
    public final MutableLiveData<List<String>> locations = new MutableLiveData<>();
    public final MutableLiveData<List<String>> statuses = new MutableLiveData<>();
    public final MutableLiveData<List<String>> tags = new MutableLiveData<>();
    public final MutableLiveData<List<String>> priorities = new MutableLiveData<>();

    public CreateReportViewModel(AppContext appContext, SchedulerProvider schedulers) {
        super(appContext, schedulers);
    }

    /**
     * Loads the projects and the pick-lists the filters offer.
     */
    public void loadOptions() {
        // Each query updates only its own LiveData, so one failing does not stop the others.
        // Errors go to RxJava's Functions.ON_ERROR_MISSING.
        disposables.add(repository.queryProjects("", "ASC")
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(projects::setValue, Functions.ON_ERROR_MISSING));
        // Each pick-list query maps its items to their titles in the same order. An empty source
        // gives an empty list, so the field then offers only "All".
        disposables.add(repository.getAssignees()
                .map(list -> { List<String> titles = new ArrayList<>(); for (int i = 0; i < list.size(); i++) titles.add(list.get(i).getTitle()); return titles; })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(assignees::setValue, Functions.ON_ERROR_MISSING));
        disposables.add(repository.getStatuses()
                .map(list -> { List<String> titles = new ArrayList<>(); for (int i = 0; i < list.size(); i++) titles.add(list.get(i).getTitle()); return titles; })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(statuses::setValue, Functions.ON_ERROR_MISSING));
        disposables.add(repository.getTags()
                .map(list -> { List<String> titles = new ArrayList<>(); for (int i = 0; i < list.size(); i++) titles.add(list.get(i).getTitle()); return titles; })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(tags::setValue, Functions.ON_ERROR_MISSING));
        disposables.add(repository.getPriorities()
                .map(list -> { List<String> titles = new ArrayList<>(); for (int i = 0; i < list.size(); i++) titles.add(list.get(i).getTitle()); return titles; })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(priorities::setValue, Functions.ON_ERROR_MISSING));
    }

    /**
     * The location filter offers the location titles of the chosen project's snags.
     */
    public void selectProject(ReportData project) {
        // The location filter is cleared because its value belongs to the previous project's list.
        selectedProject = project;
        startDate.set("");
        // Snags that are deleted or have a blank location title are skipped, and so are repeats,
        // with first-seen order kept: titles Kitchen, Kitchen, blank and a deleted Hall give just
        // [Kitchen].
        disposables.add(repository.getProjectIssues(project.project.id)
                .map(detail -> { List<String> titles = new ArrayList<>(); for (MediaBundle bundle : detail.bundles) { String title = bundle.primary.locationTitle; if (!bundle.primary.isDeleted && !TextUtils.isEmpty(title) && !titles.contains(title)) titles.add(title); } return titles; })
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(locations::setValue, Functions.ON_ERROR_MISSING));
    }

    /**
     * Field 1 reads date, 2 reads endDate and any other number reads clientName, the same mapping
     * setDate writes with; with no view attached nothing happens.
     */
    public void openDatePicker(int field) {
        if (getView() != null) {
            getView().showDatePicker(field, field == 1 ? date.get() : field == 2 ? endDate.get() : clientName.get());
        }
    }

    /**
     * The value arrives already formatted as "dd-MMM-yyyy" by the activity's picker.
     */
    public void setDate(int field, String value) {
        if (field == 1) {
            date.set(value);
        } else if (field == 2) {
            endDate.set(value);
        } else {
            clientName.set(value);
        }
    }

    // The filter fields report every edit here; each one recounts the filters in effect.
    public void validateTitle(CharSequence s) {
        updateFilters();
    }

    public void validateAuditor(CharSequence s) {
        updateFilters();
    }

    public void validateLocation(CharSequence s) {
        updateFilters();
    }

    public void validateReference(CharSequence s) {
        updateFilters();
    }

    public void validateEndDate(CharSequence s) {
        updateFilters();
    }

    /**
     * Reads the five filter fields in a fixed order (assignee, location, status, tag, priority)
     * and skips empty ones and values equal to "all" in any case. For example, assignee "All",
     * location "Kitchen" and the rest empty give [Kitchen].
     */
    public final void updateFilters() {
        List<String> filters = new ArrayList<>();
        for (String value : Arrays.asList(auditor.get(), startDate.get(), siteName.get(), notes.get(), reference.get())) {
            if (!TextUtils.isEmpty(value) && !value.equalsIgnoreCase("all")) {
                filters.add(value);
            }
        }
        filterOptions.setValue(filters);
    }

    /**
     * Reads the report settings, builds the report and writes it; the file store records its Report
     * row.
     */
    public void createReport() {
        // A watcher runs before its field takes the new text, so the count is taken again here.
        updateFilters();
        // The name is checked before the project, so with both missing only the name error shows.
        if (TextUtils.isEmpty(name.get())) {
            getView().onNameRequired();
            return;
        }
        if (selectedProject == null) {
            getView().onProjectRequired();
            return;
        }
        // The activity hides this loading state again in both onReportCreated and onReportFailed.
        getView().showLoading();
        // Any error along the chain, from reading the settings to writing the file, ends in
        // onReportFailed; success passes the written File to onReportCreated.
        disposables.add(repository.getSettings(SETTING_KEYS)
                .flatMap(new ReportDataMapper(this))
                .flatMap(new ReportExportFunction(this))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(file -> getView().onReportCreated(file), error -> getView().onReportFailed()));
    }
}
