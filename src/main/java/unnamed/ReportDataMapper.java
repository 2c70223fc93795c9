/*
 * Turns a list of Setting entries, together with the create-report view model's current field
 * values, into one GenReportDto, which it emits through a single-item Observable. Form values are
 * copied first by the fixed pairing shown, and the three date strings are parsed only when they
 * are not empty. Then each setting whose name matches a known key overwrites one label, text or
 * flag of the DTO. Names that match no key are ignored, and when a name appears more than once the
 * last entry wins.
 */
package unnamed;

import android.text.TextUtils;

import com.midelia.auditing.ui.create_report.CreateReportViewModel;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class ReportDataMapper implements Function<List<Setting>, ObservableSource<GenReportDto>> {

    public final CreateReportViewModel viewModel;

    public ReportDataMapper(CreateReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final ObservableSource<GenReportDto> apply(List<Setting> t) {
        // The list is read as a raw List, so each element is cast to Setting below.
        List val = (List) t;

        GenReportDto genReportDto = new GenReportDto();

        // Values are read from the view model's observable fields at the moment the stream calls
        // apply, and nulls are copied as they are.
        genReportDto.assignTo = viewModel.auditor.get();
        // TextUtils.isEmpty is true for both null and empty strings, so a blank date leaves its
        // DTO field unset instead of being parsed.
        if(!TextUtils.isEmpty(viewModel.endDate.get()))
            genReportDto.fromDate = ImageUtils.parseDate("dd-MMM-yyyy", viewModel.endDate.get());
        genReportDto.imageSize = viewModel.imageQuality.get();
        genReportDto.location = viewModel.startDate.get();
        // The index fields are copied as plain ints rather than read from observables.
        genReportDto.reportType = viewModel.imageModeIndex;
        genReportDto.priority = viewModel.reference.get();
        if (!TextUtils.isEmpty(viewModel.date.get()))
            genReportDto.reportDate = ImageUtils.parseDate("dd-MMM-yyyy", viewModel.date.get());
        // The selected project and theme objects are passed by reference.
        genReportDto.reportData = viewModel.selectedProject;
        genReportDto.pdfLayoutType = viewModel.formatIndex;
        String name =viewModel.name.get();

        genReportDto.revision = name;
        genReportDto.status = viewModel.siteName.get();
        genReportDto.tag = viewModel.notes.get();
        if (!TextUtils.isEmpty(viewModel.clientName.get()))
            genReportDto.toDate = ImageUtils.parseDate("dd-MMM-yyyy", viewModel.clientName.get());

        //theme
        genReportDto.themesDto = viewModel.selectedTheme;
        // Only the number of filter options is sent. The live value must be non-null, or this line
        // throws NullPointerException.
        genReportDto.filterCount = viewModel.filterOptions.getValue().size();

        // Settings are applied in list order, so a later entry with the same name overwrites an
        // earlier one.
        for (int i = 0; i < val.size(); i++) {
            Setting setting = (Setting) val.get(i);
            // A switch on a null string throws NullPointerException, so every Setting must have a
            // name.
            switch (setting.getName()) {
                // Text entries are copied exactly as given, including null values.
                case "pdfSpecifier":
                    genReportDto.pdfSpecifierText = setting.getValue();
                    break;
                case "location":
                    genReportDto.locationTitleLabel = setting.getValue();
                    break;
                case "project":
                    genReportDto.projectNameLabel = setting.getValue();
                    break;
                case "projects":
                    genReportDto.projectsText = setting.getValue();
                    break;
                case "tag":
                    genReportDto.tagText = setting.getValue();
                    break;
                case "assignTo":
                    genReportDto.assignToText = setting.getValue();
                    break;
                case "preparedFor":
                    genReportDto.preparedForText = setting.getValue();
                    break;
                case "jobRef":
                    genReportDto.jobRefText = setting.getValue();
                    break;
                case "dateRaised":
                    genReportDto.createdDateLabel = setting.getValue();
                    break;
                case "single":
                    genReportDto.singleIssueText = setting.getValue();
                    break;
                case "plural":
                    genReportDto.multiIssueText = setting.getValue();
                    break;
                case "fixByDate":
                    genReportDto.fixByDateText = setting.getValue();
                    break;
                case "priority":
                    genReportDto.priorityLabel = setting.getValue();
                    break;
                case "prjStartDate":
                    genReportDto.startDateLabel = setting.getValue();
                    break;
                case "prjEndDate":
                    genReportDto.endDateLabel = setting.getValue();
                    break;
                case "footerText":
                    genReportDto.footerText = setting.getValue();
                    break;
                case "dateFormat":
                    genReportDto.dateFormat = setting.getValue();
                    break;
                // Boolean.parseBoolean returns true only for "true" in any letter case. "yes",
                // "1", an empty string and null all give false, so a malformed value turns the
                // flag off.
                case "isTimeStampShow":
                    genReportDto.showTime = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isPageNumberShow":
                    genReportDto.showPageNumber = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isAddressShow":
                    genReportDto.showAddress = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isCoverPageShow":
                    genReportDto.showCoverPage = Boolean.parseBoolean(setting.getValue());
                    break;

                // Project-level visibility flags for the report.
                case "isShowProjectTitle":
                    genReportDto.showProjectTitle = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowProjectReference":
                    genReportDto.showProjectReference = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowProjectPhoto":
                    genReportDto.showProjectPhoto = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowProjectStartDate":
                    genReportDto.showProjectStartDate = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowProjectEndDate":
                    genReportDto.showProjectEndDate = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowProjectClientName":
                    genReportDto.showProjectClientName = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowProjectClientCompany":
                    genReportDto.showProjectClientCompany = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowProjectAuditorName":
                    genReportDto.showProjectAuditorName = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowProjectAuditorCompany":
                    genReportDto.showProjectAuditorCompany = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowProjectAddress":
                    genReportDto.showProjectAddress = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowProjectTotalIssue":
                    genReportDto.showProjectTotalIssue = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowProjectTotalLocation":
                    genReportDto.showProjectTotalLocation = Boolean.parseBoolean(setting.getValue());
                    break;
                // Issue-level visibility flags; note that isShowIssueComment sets showComments.
                case "isShowIssueTitle":
                    genReportDto.showIssueTitle = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowIssueReference":
                    genReportDto.showIssueReference = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowIssueStatus":
                    genReportDto.showIssueStatus = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowIssuePriority":
                    genReportDto.showIssuePriority = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowIssueTag":
                    genReportDto.showIssueTag = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowIssuePhoto":
                    genReportDto.showIssuePhoto = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowIssueDescription":
                    genReportDto.showIssueDescription = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowIssueLocation":
                    genReportDto.showIssueLocation = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowIssueComment":
                    genReportDto.showComments = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowIssueDateRaised":
                    genReportDto.showIssueDateRaised = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowIssueFixByDate":
                    genReportDto.showIssueFixByDate = Boolean.parseBoolean(setting.getValue());
                    break;
                case "isShowIssueAssignTo":
                    genReportDto.showIssueAssignTo = Boolean.parseBoolean(setting.getValue());
                    break;
            }
        }

        // Emits the DTO once and then completes.
        return Observable.just(genReportDto);
    }
}
