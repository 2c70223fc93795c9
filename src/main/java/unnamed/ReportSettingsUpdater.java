/*
 * Copies a list of report settings into a report settings view model, choosing what to write by
 * each setting's name. Flag settings parse their value as a boolean and set the matching Show
 * field. Label settings start from a default string resource and, when the value is non-empty,
 * switch to a template resource with the lower-cased value substituted for "$$"; the result goes
 * to one or two labelText fields. After the loop setAllSettingsEnabled(false) is called whether or
 * not the list was null.
 */
package unnamed;

import android.content.Context;

import com.midelia.auditing.ui.report_detail_setting.ReportDetailSettingViewModel;
import com.valrivex.R;

import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Label fields written per setting: assignTo to labelText1, priority to labelText2, tag to
 * labelText3, dateRaised to labelText4, fixByDate to labelText5, location to labelText6 and
 * labelText11, jobRef to labelText7, prjStartDate to labelText8, prjEndDate to labelText9, single
 * to labelText10, and project to labelText12 and labelText13.
 */
public final class ReportSettingsUpdater implements Consumer<List<Setting>> {
        /**
         * Gives the Context used for every string lookup and holds every field this consumer
         * writes.
         */
        public final ReportDetailSettingViewModel viewModel;

        public ReportSettingsUpdater(ReportDetailSettingViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void accept(List<Setting> _settingList) {
            // Read once before the loop and used for every getString call below.
            Context context = viewModel.context;
            // A null list skips straight to the final call and leaves every field as it was; an
            // empty list does the same.
            if (_settingList != null) {
                // Settings are applied in list order, so when two entries share a name the later
                // value is the one left in the view model.
                for (Setting setting : _settingList) {
                    // A String switch compares names exactly, so letter case matters, and a null
                    // name throws NullPointerException, which stops the loop before the final
                    // setAllSettingsEnabled call.
                    switch (setting.getName()) {
                        case "project": {
                            String project = setting.getValue();
                            // Both default texts are fetched up front and kept when the value is
                            // null or empty, so an empty project value restores both default
                            // labels.
                            String projectSnagsView = context.getString(R.string.show_project_title);
                            String projectSnagsImages = context.getString(R.string.show_project_photo);
                            if (project != null && !project.isEmpty()) {
                                String projectTitle = context.getString((R.string.show_dummy_project_title));
                                // The value is lower-cased with the default locale and replaces
                                // every "$$" in the template; for example, a template such as
                                // "Show $$ title" with value "Site" gives "Show site title".
                                projectSnagsView = projectTitle.replace("$$", project.toLowerCase());
                                projectSnagsImages = context.getString((R.string.show_dummy_project_photo)).replace("$$", project.toLowerCase());
                            }

                            // Photo text goes to labelText13 and title text to labelText12, so
                            // this one setting always updates both labels together.
                            viewModel.labelText13.set(projectSnagsImages);
                            viewModel.labelText12.set(projectSnagsView);
                            break;
                        }
                        case "isShowProjectPhoto":
                            // Boolean.parseBoolean gives true only for "true" in any letter case;
                            // null, empty text, "1" or "yes" all give false, which is boxed and
                            // stored.
                            Boolean isShowProjectPhoto = Boolean.parseBoolean(setting.getValue());
                            viewModel.projectPhotoShow.set(isShowProjectPhoto);
                            break;
                        case "isShowProjectTitle":
                            // Same rule as the photo flag: any value other than a case-insensitive
                            // "true" stores false.
                            Boolean isShowProjectTitle = Boolean.parseBoolean(setting.getValue());
                            viewModel.projectTitleShow.set(isShowProjectTitle);
                            break;
                        case "isShowProjectTotalIssue":
                            // A value "TRUE" stores true here, while "True " with a trailing space
                            // parses to false.
                            Boolean isShowProjectTotalIssue = Boolean.parseBoolean(setting.getValue());
                            viewModel.projectTotalIssueShow.set(isShowProjectTotalIssue);
                            break;
                        // The start date, reference, client name, end date and address flags below
                        // follow the same parse rule, each writing only its own field.
                        case "isShowProjectStartDate":
                            Boolean isShowProjectStartDate = Boolean.parseBoolean(setting.getValue());
                            viewModel.projectStartDateShow.set(isShowProjectStartDate);
                            break;
                        case "isShowProjectReference":
                            Boolean isShowProjectReference = Boolean.parseBoolean(setting.getValue());
                            viewModel.projectReferenceShow.set(isShowProjectReference);
                            break;
                        case "isShowProjectClientName":
                            Boolean isShowProjectClientName = Boolean.parseBoolean(setting.getValue());
                            viewModel.projectClientNameShow.set(isShowProjectClientName);
                            break;
                        case "isShowProjectEndDate":
                            Boolean isShowProjectEndDate = Boolean.parseBoolean(setting.getValue());
                            viewModel.projectEndDateShow.set(isShowProjectEndDate);
                            break;
                        case "isShowProjectAddress":
                            Boolean isShowProjectAddress = Boolean.parseBoolean(setting.getValue());
                            viewModel.projectAddressShow.set(isShowProjectAddress);
                            break;
                        // The auditor name and client company flags also store false unless the
                        // value reads "true".
                        case "isShowProjectAuditorName":
                            Boolean isShowProjectAuditorName = Boolean.parseBoolean(setting.getValue());
                            viewModel.projectAuditorNameShow.set(isShowProjectAuditorName);
                            break;
                        case "isShowProjectClientCompany":
                            Boolean isShowProjectClientCompany = Boolean.parseBoolean(setting.getValue());
                            viewModel.projectClientCompanyShow.set(isShowProjectClientCompany);
                            break;
                        // A setting with a null value sets projectTotalLocationShow to false
                        // instead of leaving it unchanged, because parseBoolean maps null to
                        // false.
                        case "isShowProjectTotalLocation":
                            Boolean isShowProjectTotalLocation = Boolean.parseBoolean(setting.getValue());
                            viewModel.projectTotalLocationShow.set(isShowProjectTotalLocation);
                            break;
                        // The page number, time stamp and cover page flags use the same parse rule
                        // and write only their own fields.
                        case "isPageNumberShow":
                            Boolean isPageNumberShow = Boolean.parseBoolean(setting.getValue());
                            viewModel.pageNumberShow.set(isPageNumberShow);
                            break;
                        case "isTimeStampShow":
                            Boolean isTimeStampShow = Boolean.parseBoolean(setting.getValue());
                            viewModel.timeStampShow.set(isTimeStampShow);
                            break;
                        case "isCoverPageShow":
                            Boolean isCoverPageShow = Boolean.parseBoolean(setting.getValue());
                            viewModel.coverPageShow.set(isCoverPageShow);
                            break;
                        // isAddressShow writes addressShow, a separate field from the
                        // projectAddressShow written by isShowProjectAddress.
                        case "isAddressShow":
                            Boolean isAddressShow = Boolean.parseBoolean(setting.getValue());
                            viewModel.addressShow.set(isAddressShow);
                            break;
                        // This flag sits after the report-level flags in the switch, but case
                        // order has no effect on which case matches.
                        case "isShowProjectAuditorCompany":
                            Boolean isShowProjectAuditorCompany = Boolean.parseBoolean(setting.getValue());
                            viewModel.projectAuditorCompanyShow.set(isShowProjectAuditorCompany);
                            break;
                        // The tag label keeps its default resource for a null or empty value;
                        // otherwise the value fills the shared show_dummy_title template.
                        case "tag": {
                            String priority = setting.getValue();
                            String tag = context.getString(R.string.show_report_issue_tag);
                            if (priority != null && !priority.isEmpty()) {
                                String tagPlaceholder = context.getString((R.string.show_dummy_title));
                                tag = tagPlaceholder.replace("$$", priority.toLowerCase());
                            }

                            viewModel.labelText3.set(tag);
                            break;
                        }
                        // Date labels substitute the value as plain text, so a value "Start"
                        // appears lower-cased as "start" in the template.
                        case "prjStartDate": {
                            String prjStartDate = setting.getValue();
                            String projectStartDate = context.getString(R.string.show_project_start_date);
                            if (prjStartDate != null && !prjStartDate.isEmpty()) {
                                String projectStartDatePlaceholder = context.getString((R.string.show_dummy_title));
                                projectStartDate = projectStartDatePlaceholder.replace("$$", prjStartDate.toLowerCase());
                            }

                            viewModel.labelText8.set(projectStartDate);
                            break;
                        }
                        // The end date label follows the start date logic with its own default
                        // resource and labelText9 as the target.
                        case "prjEndDate": {
                            String prjEndDate = setting.getValue();
                            String projectEndDate = context.getString(R.string.show_project_end_date);
                            if (prjEndDate != null && !prjEndDate.isEmpty()) {
                                String projectEndDatePlaceholder = context.getString((R.string.show_dummy_title));
                                projectEndDate = projectEndDatePlaceholder.replace("$$", prjEndDate.toLowerCase());
                            }

                            viewModel.labelText9.set(projectEndDate);
                            break;
                        }
                        // Like project, this setting fills two labels from one value: the issue
                        // label from show_dummy_title and the total label from
                        // show_total_dummy_title.
                        case "location": {
                            String location = setting.getValue();
                            String issueLocation = context.getString(R.string.show_report_issue_location);
                            String projectTotalLocation = context.getString(R.string.show_project_total_location);
                            // An empty value keeps both defaults, so the two labels never mix a
                            // default with a filled template.
                            if (location != null && !location.isEmpty()) {
                                String issueLocationPlaceholder = context.getString((R.string.show_dummy_title));
                                issueLocation = issueLocationPlaceholder.replace("$$", location.toLowerCase());
                                String projectTotalLocationPlaceholder = context.getString((R.string.show_total_dummy_title));
                                projectTotalLocation = projectTotalLocationPlaceholder.replace("$$", location.toLowerCase());
                            }

                            viewModel.labelText6.set(issueLocation);
                            viewModel.labelText11.set(projectTotalLocation);
                            break;
                        }
                        // assignTo, priority, dateRaised, fixByDate and jobRef below share one
                        // pattern: the default resource, or show_dummy_title filled with the
                        // lower-cased value, written to a single label.
                        case "assignTo": {
                            String assignTo = setting.getValue();
                            String assignToText = context.getString(R.string.show_report_issue_assign_to);
                            if (assignTo != null && !assignTo.isEmpty()) {
                                String assignToPlaceholder = context.getString((R.string.show_dummy_title));
                                assignToText = assignToPlaceholder.replace("$$", assignTo.toLowerCase());
                            }
                            viewModel.labelText1.set(assignToText);
                            break;
                        }
                        // The priority value fills labelText2, while the tag setting above fills
                        // labelText3.
                        case "priority": {
                            String status = setting.getValue();
                            String statusText = context.getString(R.string.show_report_issue_priority);
                            if (status != null && !status.isEmpty()) {
                                String statusPlaceholder = context.getString((R.string.show_dummy_title));
                                statusText = statusPlaceholder.replace("$$", status.toLowerCase());
                            }
                            viewModel.labelText2.set(statusText);
                            break;
                        }
                        // For an empty value the default date raised text is written, replacing
                        // any filled text set earlier.
                        case "dateRaised": {
                            String dueDate = setting.getValue();
                            String dueDateText = context.getString(R.string.show_report_issue_date_raised);
                            if (dueDate != null && !dueDate.isEmpty()) {
                                String dueDatePlaceholder = context.getString((R.string.show_dummy_title));
                                dueDateText = dueDatePlaceholder.replace("$$", dueDate.toLowerCase());
                            }
                            viewModel.labelText4.set(dueDateText);
                            break;
                        }
                        // The fix-by value goes to labelText5 with its own default resource.
                        case "fixByDate": {
                            String desc = setting.getValue();
                            String descText = context.getString(R.string.show_report_issue_fix_by_date);
                            if (desc != null && !desc.isEmpty()) {
                                String descPlaceholder = context.getString((R.string.show_dummy_title));
                                descText = descPlaceholder.replace("$$", desc.toLowerCase());
                            }
                            viewModel.labelText5.set(descText);
                            break;
                        }
                        // A job reference value such as "JR-7" is stored lower-cased as "jr-7"
                        // inside the template.
                        case "jobRef": {
                            String jobRef = setting.getValue();
                            String jobRefText = context.getString(R.string.show_project_job_reference);
                            if (jobRef != null && !jobRef.isEmpty()) {
                                String statusPlaceholder = context.getString((R.string.show_dummy_title));
                                jobRefText = statusPlaceholder.replace("$$", jobRef.toLowerCase());
                            }
                            viewModel.labelText7.set(jobRefText);
                            break;
                        }
                        // The single total uses show_total_dummy_title, the same template as the
                        // location total label, before writing labelText10.
                        case "single": {
                            String singleTotal = setting.getValue();
                            String singleTotalText = context.getString(R.string.show_project_total_issue);
                            if (singleTotal != null && !singleTotal.isEmpty()) {
                                String singleTotalPlaceholder = context.getString((R.string.show_total_dummy_title));

                                singleTotalText = singleTotalPlaceholder.replace("$$", singleTotal.toLowerCase());
                            }
                            viewModel.labelText10.set(singleTotalText);
                            break;
                        }
                        // The issue flags below parse their value the same way as the project
                        // flags and set one field each.
                        case "isShowIssuePhoto":
                            Boolean isShowIssuePhoto = Boolean.parseBoolean(setting.getValue());
                            viewModel.issuePhotoShow.set(isShowIssuePhoto);
                            break;
                        case "isShowIssueTitle":
                            Boolean isShowIssueTitle = Boolean.parseBoolean(setting.getValue());
                            viewModel.issueTitleShow.set(isShowIssueTitle);
                            break;
                        case "isShowIssueLocation":
                            Boolean isShowIssueLocation = Boolean.parseBoolean(setting.getValue());
                            viewModel.issueLocationShow.set(isShowIssueLocation);
                            break;
                        case "isShowIssueDescription":
                            Boolean isShowIssueDescription = Boolean.parseBoolean(setting.getValue());
                            viewModel.issueDescriptionShow.set(isShowIssueDescription);
                            break;
                        // The status, assign-to and priority flags set their own Show fields,
                        // separate from the labelText fields that the assignTo and priority
                        // settings fill.
                        case "isShowIssueStatus":
                            Boolean isShowIssueStatus = Boolean.parseBoolean(setting.getValue());
                            viewModel.issueStatusShow.set(isShowIssueStatus);
                            break;
                        case "isShowIssueAssignTo":
                            Boolean isShowIssueAssignTo = Boolean.parseBoolean(setting.getValue());
                            viewModel.issueAssignToShow.set(isShowIssueAssignTo);
                            break;
                        case "isShowIssuePriority":
                            Boolean isShowIssuePriority = Boolean.parseBoolean(setting.getValue());
                            viewModel.issuePriorityShow.set(isShowIssuePriority);
                            break;
                        // isShowIssueTag sets issueTagShow only; the tag label text comes from the
                        // tag setting.
                        case "isShowIssueTag":
                            Boolean isShowIssueTag = Boolean.parseBoolean(setting.getValue());
                            viewModel.issueTagShow.set(isShowIssueTag);
                            break;
                        case "isShowIssueDateRaised":
                            Boolean isShowIssueDateRaised = Boolean.parseBoolean(setting.getValue());
                            viewModel.issueDateRaisedShow.set(isShowIssueDateRaised);
                            break;
                        case "isShowIssueFixByDate":
                            Boolean isShowIssueFixByDate = Boolean.parseBoolean(setting.getValue());
                            viewModel.issueFixByDateShow.set(isShowIssueFixByDate);
                            break;
                        // The comment and reference flags, like the rest, store false for any
                        // value but a case-insensitive "true".
                        case "isShowIssueComment":
                            Boolean isShowIssueComment = Boolean.parseBoolean(setting.getValue());
                            viewModel.issueCommentShow.set(isShowIssueComment);
                            break;
                        case "isShowIssueReference":
                            Boolean isShowIssueReference = Boolean.parseBoolean(setting.getValue());
                            viewModel.issueReferenceShow.set(isShowIssueReference);
                            break;
                        // Unmatched names, including ones that differ from a case only in letter
                        // case, are skipped with no change.
                        default:
                            break;
                    }
                }
            }
            // Called once after all writes, including when the list was null or empty.
            viewModel.setAllSettingsEnabled(false);
        }
    }
