/*
 * Mutable holder for report generation settings: the report data, revision and date, layout and
 * image sizing, a theme, status, tag, priority, assignee and location strings with a from/to date
 * range, heading label strings, two counts, and boolean switches for the cover page, footer parts
 * and each project and issue detail. It has no logic beyond toString, which prints most fields
 * under keys of its own.
 */
package unnamed;

import java.util.Date;

public class GenReportDto {

    /**
     * Every field is public and set directly; unset fields keep Java defaults, so null references,
     * 0 ints and false booleans, which toString prints as null, 0 and false.
     */
    public ReportData reportData;
    public String revision;
    public Date reportDate;
    /**
     * Plain int codes; nothing in this class checks their range or gives them meaning.
     */
    public int reportType;
    public int pdfLayoutType;
    public int imageSize;
    public ReportFormat themesDto;
    public String status;
    public String tag;
    public String priority;
    public String assignTo;
    public String location;
    public Date fromDate;
    public Date toDate;
    public boolean showCoverPage;
    public boolean showAddress;
    public boolean showPageNumber;
    public boolean showTime;
    public String footerText;

    /**
     * Caption strings with no defaults; this class only stores them and echoes them in toString.
     */
    public String projectNameLabel;
    public String projectsText;
    public String jobRefText;
    public String startDateLabel;
    public String endDateLabel;
    public String singleIssueText;
    public String multiIssueText;
    public String pdfSpecifierText;
    public String preparedForText;
    public String assignToText;
    public String createdDateLabel;
    public String fixByDateText;
    public String tagText;
    public String priorityLabel;
    public String locationTitleLabel;
    /**
     * Held as a plain string; nothing in this class parses or applies it.
     */
    public String dateFormat;
    public int totalLocation;
    public int filterCount;

    /**
     * Switches for project details; all start false on a new instance.
     */
    public boolean showProjectTitle;
    public boolean showProjectPhoto;
    public boolean showProjectReference;
    public boolean showProjectAddress;
    public boolean showProjectStartDate;
    public boolean showProjectEndDate;
    public boolean showProjectClientCompany;
    public boolean showProjectClientName;
    public boolean showProjectAuditorCompany;
    public boolean showProjectAuditorName;
    public boolean showProjectTotalIssue;
    public boolean showProjectTotalLocation;

    /**
     * Switches for issue details; all start false on a new instance.
     */
    public boolean showIssueTitle;
    public boolean showIssuePhoto;
    public boolean showIssueAssignTo;
    public boolean showIssueStatus;
    public boolean showIssuePriority;
    public boolean showIssueTag;
    public boolean showIssueDateRaised;
    public boolean showIssueFixByDate;
    public boolean showIssueDescription;
    public boolean showComments;
    public boolean showIssueReference;
    public boolean showIssueLocation;

    @Override
    public String toString() {
        // Output keys often differ from field names, so search printed text by these keys:
        // reportData prints as projectTuple, reportDate as projectDate and imageSize as
        // imgQuality. A fresh instance starts GenReportDto{projectTuple=null, revision='null',
        // projectDate=null, reportType=0, and so on.
        final StringBuilder sb = new StringBuilder("GenReportDto{");
        sb.append("projectTuple=").append(reportData);
        sb.append(", revision='").append(revision).append('\'');
        sb.append(", projectDate=").append(reportDate);
        sb.append(", reportType=").append(reportType);
        sb.append(", pdfLayoutType=").append(pdfLayoutType);
        sb.append(", imgQuality=").append(imageSize);
        sb.append(", themesDto=").append(themesDto);
        sb.append(", status='").append(status).append('\'');
        sb.append(", tag='").append(tag).append('\'');
        sb.append(", priority='").append(priority).append('\'');
        sb.append(", assignTo='").append(assignTo).append('\'');
        sb.append(", location='").append(location).append('\'');
        sb.append(", fromDate=").append(fromDate);
        sb.append(", toDate=").append(toDate);
        sb.append(", showCoverPage=").append(showCoverPage);
        sb.append(", showAddress=").append(showAddress);
        sb.append(", showPageNumber=").append(showPageNumber);
        // showTime prints under the key showTimeStamp.
        sb.append(", showTimeStamp=").append(showTime);
        sb.append(", footerText='").append(footerText).append('\'');
        // projectNameLabel prints as projectText, and below startDateLabel and endDateLabel print
        // as startDateText and endDateText.
        sb.append(", projectText='").append(projectNameLabel).append('\'');
        sb.append(", projectsText='").append(projectsText).append('\'');
        sb.append(", jobRefText='").append(jobRefText).append('\'');
        sb.append(", startDateText='").append(startDateLabel).append('\'');
        sb.append(", endDateText='").append(endDateLabel).append('\'');
        sb.append(", singleIssueText='").append(singleIssueText).append('\'');
        sb.append(", multiIssueText='").append(multiIssueText).append('\'');
        sb.append(", pdfSpecifierText='").append(pdfSpecifierText).append('\'');
        sb.append(", preparedForText='").append(preparedForText).append('\'');
        sb.append(", assignToText='").append(assignToText).append('\'');
        // createdDateLabel prints as dateRaisedText; further on priorityLabel prints as
        // priorityText and locationTitleLabel as locationText.
        sb.append(", dateRaisedText='").append(createdDateLabel).append('\'');
        sb.append(", fixByDateText='").append(fixByDateText).append('\'');
        sb.append(", tagText='").append(tagText).append('\'');
        sb.append(", priorityText='").append(priorityLabel).append('\'');
        sb.append(", locationText='").append(locationTitleLabel).append('\'');
        sb.append(", dateFormat='").append(dateFormat).append('\'');
        sb.append(", totalLocation=").append(totalLocation).append('\'');
        sb.append(", name=").append((String) null).append('\'');
        sb.append(", showProjectTitle=").append(showProjectTitle).append('\'');
        sb.append(", showProjectPhoto=").append(showProjectPhoto).append('\'');
        sb.append(", showProjectReference=").append(showProjectReference).append('\'');
        sb.append(", showProjectAddress=").append(showProjectAddress).append('\'');
        sb.append(", showProjectStartDate=").append(showProjectStartDate).append('\'');
        sb.append(", showProjectEndDate=").append(showProjectEndDate).append('\'');
        sb.append(", showProjectClientCompany=").append(showProjectClientCompany).append('\'');
        sb.append(", showProjectClientName=").append(showProjectClientName).append('\'');
        sb.append(", showProjectAuditorCompany=").append(showProjectAuditorCompany).append('\'');
        sb.append(", showProjectAuditorName=").append(showProjectAuditorName).append('\'');
        sb.append(", showProjectTotalIssue=").append(showProjectTotalIssue).append('\'');
        sb.append(", showProjectTotalLocation=").append(showProjectTotalLocation).append('\'');
        sb.append(", showIssueTitle=").append(showIssueTitle).append('\'');
        sb.append(", showIssuePhoto=").append(showIssuePhoto).append('\'');
        sb.append(", showIssueAssignTo=").append(showIssueAssignTo).append('\'');
        sb.append(", showIssueStatus=").append(showIssueStatus).append('\'');
        sb.append(", showIssuePriority=").append(showIssuePriority).append('\'');
        sb.append(", showIssueTag=").append(showIssueTag).append('\'');
        sb.append(", showIssueDateRaised=").append(showIssueDateRaised).append('\'');
        sb.append(", showIssueFixByDate=").append(showIssueFixByDate).append('\'');
        sb.append(", showIssueDescription=").append(showIssueDescription).append('\'');
        // showComments prints under the key showIssueComment.
        sb.append(", showIssueComment=").append(showComments).append('\'');
        sb.append(", showIssueReference=").append(showIssueReference).append('\'');
        sb.append(", showIssueLocation=").append(showIssueLocation).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
