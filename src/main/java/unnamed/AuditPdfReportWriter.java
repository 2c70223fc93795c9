/*
 * Writes the audit report's cover page, project summary and per-issue sections into an iText
 * Document supplied by the caller. Every method reads shared state from the PdfReportBuilder base:
 * fontSet holds the show flags, labels, date pattern, image size and report data; items holds the
 * issue bundles; context resolves strings and folders; and title names the font. Each section is
 * laid out as fixed-width tables sized from getContentWidth, and image files are read from app
 * folders resolved by StringFormatter.appendFolder. addSectionHeader draws the blue banner used by
 * both the summary and the issue sections. The cover and summary methods each end with
 * document.newPage(), so whatever is written next starts on a fresh page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.valrivex.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Audit-style PDF report generator built on the image and text helpers of {@link PdfReportBuilder}.
 *
 * Sections: cover page, project summary and one section per issue.
 */
public class AuditPdfReportWriter extends PdfReportBuilder {

    public static final String TAG = "yq";

    public AuditPdfReportWriter(Context context, List<MediaBundle> items,
                                SyncRepository2 syncRepository2, GenReportDto genReportDto,
                                String filePath, String url) {
        super(context, items, syncRepository2, genReportDto, filePath, url);
    }

    /** Cover page — project name, report title, auditor, report date, logo, signature. */
    public final void addCoverPage(Document document) throws DocumentException, IOException {
        // The title field is the font name here. It is loaded with IDENTITY_H encoding and
        // embedded, so non-Latin project names still render.
        Font boldBigFont = FontFactory.getFont(title, BaseFont.IDENTITY_H, true, 26, Font.BOLD, BaseColor.BLACK);
        ReportData header = this.fontSet.reportData;

        Paragraph projectTitle = createParagraph(header.project.projectTitle, Element.ALIGN_LEFT, boldBigFont);
        addBlankLines(projectTitle, 1);
        document.add(projectTitle);

        // The outer box is one column, locked to the page content width so the percentage setting
        // does not decide the size. setSplitLate(false) with setSplitRows(true) lets a tall row
        // begin on the current page and continue on the next, instead of being pushed whole to a
        // new page.
        PdfPTable coverTable = new PdfPTable(1);
        coverTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        coverTable.setWidthPercentage(100);
        coverTable.setTotalWidth(getContentWidth(document));
        coverTable.setLockedWidth(true);
        coverTable.setSplitLate(false);
        coverTable.setSplitRows(true);

        PdfPCell coverCell = new PdfPCell();
        // This RGB blue is repeated in addSectionHeader, so change both together to keep the cover
        // and the banners matching.
        coverCell.setBackgroundColor(new BaseColor(95, 142, 244));
        coverCell.setPadding(10.0f);
        Font whiteHeadingFont = FontFactory.getFont(title, BaseFont.IDENTITY_H, true, 18, Font.BOLD, BaseColor.WHITE);

        Paragraph reportTitle = createParagraph(header.project.projectRef, Element.ALIGN_LEFT, whiteHeadingFont);
        addBlankLines(reportTitle, 1);
        coverCell.addElement(reportTitle);

        // The auditor name, auditor company and report date lines are optional. The first two are
        // skipped when the string is null or empty, and the date is skipped when it is null, so
        // the box shrinks rather than showing blank lines.
        if (!TextUtils.isEmpty(header.project.auditorName)) {
            coverCell.addElement(createParagraph(header.project.auditorName, Element.ALIGN_RIGHT, whiteHeadingFont));
        }
        if (!TextUtils.isEmpty(header.project.auditorCompany)) {
            coverCell.addElement(createParagraph(header.project.auditorCompany, Element.ALIGN_RIGHT, whiteHeadingFont));
        }
        if (this.fontSet.reportDate != null) {
            coverCell.addElement(createParagraph(ImageUtils.formatDate(this.fontSet.dateFormat, this.fontSet.reportDate),
                    Element.ALIGN_RIGHT, whiteHeadingFont));
        }
        coverCell.addElement(createIndent(1));

        coverTable.addCell(coverCell);
        // completeRow pads an unfinished row with default cells. iText does not render a row until
        // it is complete, so the cover box would otherwise not be drawn.
        coverTable.completeRow();
        document.add(coverTable);

        // Company logo
        if (!TextUtils.isEmpty(header.project.logo)) {
            // The logo path is the CompanyLogo folder, a file separator, and then the stored file
            // name.
            StringBuilder logoPath = new StringBuilder();
            StringFormatter.appendFolder(this.context, "CompanyLogo", logoPath);
            logoPath.append(File.separator).append(header.project.logo);
            // When loadImage returns null the logo is skipped silently.
            Image logo = loadImage(logoPath.toString(), 5, this.fontSet.imageSize);
            if (logo != null) {
                // The logo fits within half the content width and a quarter of the content height.
                // For a 500 x 700 content area that is 250 x 175, with the aspect ratio kept.
                float maxLogoWidth = getContentWidth(document) / 2.0f;
                float maxLogoHeight = (getContentHeight(document) / 2.0f) / 2.0f;
                logo.scaleToFit(maxLogoWidth, maxLogoHeight);
                // Absolute positioning pins the logo to the bottom-left margin corner of the
                // current page, independent of where the cover table ended.
                logo.setAbsolutePosition(document.leftMargin(), document.bottomMargin());
                document.add(logo);
            }
        }

        // Auditor signature
        if (!TextUtils.isEmpty(header.project.auditorSignature)) {
            StringBuilder sigPath = new StringBuilder();
            StringFormatter.appendFolder(this.context, "AuditorSignature", sigPath);
            sigPath.append(File.separator).append(header.project.auditorSignature);
            Image sigImage = loadImage(sigPath.toString(), 5, this.fontSet.imageSize);
            if (sigImage != null) {
                // The signature box is a third of the content width by a quarter of the content
                // height. Its left edge sits at 75% of the full page width rather than the content
                // width; on a 595-wide page that puts it at x = 446.25, on the bottom margin line.
                float maxSigWidth = getContentWidth(document) / 3.0f;
                float maxSigHeight = (getContentHeight(document) / 2.0f) / 2.0f;
                sigImage.scaleToFit(maxSigWidth, maxSigHeight);
                sigImage.setAbsolutePosition(document.getPageSize().getWidth() * 75.0f / 100.0f, document.bottomMargin());
                document.add(sigImage);
            }
        }

        // The new page keeps the absolutely positioned images alone on the cover.
        document.newPage();
    }

    /** One section per issue: first image + details grid, image thumbnails, description/comments. */
    public final void addProjectSections(Document document) throws DocumentException, IOException {
        // When every issue-level show flag is off, the whole method writes nothing, not even
        // section headers.
        boolean hasVisibleGenericField = (this.fontSet.showIssueTitle || this.fontSet.showIssuePhoto
                || this.fontSet.showIssuePriority || this.fontSet.showIssueTag || this.fontSet.showIssueStatus
                || this.fontSet.showIssueLocation || this.fontSet.showIssueDateRaised
                || this.fontSet.showComments || this.fontSet.showIssueFixByDate
                || this.fontSet.showIssueDescription || this.fontSet.showIssueReference
                || this.fontSet.showIssueAssignTo);
        if (hasVisibleGenericField) {
            String pattern = this.fontSet.dateFormat;
            List<MediaBundle> bundles = this.items;
            // A null items list produces no issue sections.
            if (bundles != null) {
                for (MediaBundle bundle : bundles) {
                    IssueRecord item = bundle.primary;
                    if (this.fontSet.showIssueTitle) {
                        addSectionHeader(document, item.issueTitle);
                    }
                    // The outer table has three columns. The optional first image takes one column
                    // and the detail grid spans two. Without an image, the grid fills columns one
                    // and two, and completeRow leaves the third empty.
                    PdfPTable table = new PdfPTable(3);
                    table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                    table.setWidthPercentage(100);
                    table.setSplitLate(false);
                    table.setSplitRows(true);
                    table.setTotalWidth(getContentWidth(document));
                    table.setLockedWidth(true);

                    List<IssueMedia> imageList = bundle.getVisibleImages();

                    // First image beside the detail grid
                    if (this.fontSet.showIssuePhoto && this.fontSet.reportType == 2
                            && imageList != null && !imageList.isEmpty()
                            && !TextUtils.isEmpty(imageList.get(0).mediaName)) {
                        // Despite the name, this is a third of the content width; 500 gives a
                        // 170-point-square fit box (166.7 rounded).
                        float halfWidth = getContentWidth(document) / 3.0f;
                        StringBuilder imgPath = new StringBuilder();
                        StringFormatter.appendFolder(this.context, "ProjectIssue", imgPath);
                        imgPath.append(File.separator);
                        Bitmap headerBitmap = StringFormatter.readBitmap(imgPath, imageList.get(0).mediaName);
                        // When showTime is set, the capture time is burned into the bitmap. The
                        // text uses the report date pattern followed by hh:mm a, which is a
                        // 12-hour time with an AM/PM marker.
                        if (this.fontSet.showTime && imageList.get(0).mediaOriginalCreatedDate != null) {
                            headerBitmap = ImageUtils.drawWatermark(headerBitmap,
                                    ImageUtils.formatDate(StringFormatter.joinPattern(pattern, " ", "hh:mm a"),
                                            imageList.get(0).mediaOriginalCreatedDate));
                        }
                        // A null result skips the image cell. The detail grid then moves into the
                        // first column.
                        Image headerImage = toImage(headerBitmap, 5, this.fontSet.imageSize);
                        if (headerImage != null) {
                            headerImage.scaleToFit(halfWidth, halfWidth);
                            // The true flag scales the image to fit the cell width.
                            PdfPCell imgCell = new PdfPCell(headerImage, true);
                            imgCell.setBorder(Rectangle.NO_BORDER);
                            table.addCell(imgCell);
                        }
                    }

                    // Detail grid
                    PdfPTable detailTable = new PdfPTable(2);
                    // Labels get a quarter of the grid and values three quarters. The grid is
                    // locked to 65% of the content width, so 500 gives 325 in total, split into an
                    // 81.25 label column and a 243.75 value column.
                    detailTable.setWidths(new int[]{25, 75});
                    detailTable.setTotalWidth(((getContentWidth(document) * 65.0f) / 100.0f));
                    detailTable.setWidthPercentage(100);
                    detailTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                    detailTable.setLockedWidth(true);
                    detailTable.setSplitLate(false);
                    detailTable.setSplitRows(true);

                    Font labelFont = FontFactory.getFont(title, BaseFont.IDENTITY_H, true, 12, Font.NORMAL, BaseColor.GRAY);
                    Font valueFont = FontFactory.getFont(title, BaseFont.IDENTITY_H, true, 12, Font.NORMAL, BaseColor.BLACK);
                    String fullPattern = this.fontSet.dateFormat;

                    // Each detail row follows the same pattern: it is added only when its show
                    // flag is on and its value is present, with a label cell followed by the
                    // value. The order of these blocks is the order the rows print in.
                    if (this.fontSet.showIssueReference && !TextUtils.isEmpty(item.referenceId)) {
                        StringBuilder b = new StringBuilder();
                        detailTable.addCell(createPaddedCell(StringFormatter.resourceLabel(this.context, R.string.reference, b, ":"), 4, labelFont));
                        StringFormatter.addWrappedText(this, item.referenceId, 4, valueFont, detailTable);
                    }
                    // Date rows build the value cell directly and call completeRow, instead of
                    // using addWrappedText as the text rows do.
                    if (this.fontSet.showIssueDateRaised && item.issueCreatedDate != null) {
                        detailTable.addCell(createPaddedCell(StringFormatter.appendLabel(new StringBuilder(), this.fontSet.createdDateLabel, ":"), 4, labelFont));
                        detailTable.addCell(createPaddedCell(ImageUtils.formatDate(fullPattern, item.issueCreatedDate), 4, valueFont));
                        detailTable.completeRow();
                    }
                    if (this.fontSet.showIssueAssignTo && !TextUtils.isEmpty(item.issueAssignTo)) {
                        detailTable.addCell(createPaddedCell(StringFormatter.appendLabel(new StringBuilder(), this.fontSet.assignToText, ":"), 4, labelFont));
                        StringFormatter.addWrappedText(this, item.issueAssignTo, 4, valueFont, detailTable);
                    }
                    if (this.fontSet.showIssuePriority && !TextUtils.isEmpty(item.issuePriority)) {
                        detailTable.addCell(createPaddedCell(StringFormatter.appendLabel(new StringBuilder(), this.fontSet.priorityLabel, ":"), 4, labelFont));
                        StringFormatter.addWrappedText(this, item.issuePriority, 4, valueFont, detailTable);
                    }
                    if (this.fontSet.showIssueStatus && !TextUtils.isEmpty(item.issueStatus)) {
                        StringBuilder b = new StringBuilder();
                        detailTable.addCell(createPaddedCell(StringFormatter.resourceLabel(this.context, R.string.status, b, ":"), 4, labelFont));
                        StringFormatter.addWrappedText(this, item.issueStatus, 4, valueFont, detailTable);
                    }
                    if (this.fontSet.showIssueLocation && !TextUtils.isEmpty(item.locationTitle)) {
                        detailTable.addCell(createPaddedCell(StringFormatter.appendLabel(new StringBuilder(), this.fontSet.locationTitleLabel, ":"), 4, labelFont));
                        StringFormatter.addWrappedText(this, item.locationTitle, 4, valueFont, detailTable);
                    }
                    if (this.fontSet.showIssueFixByDate && item.issueFixByDate != null) {
                        detailTable.addCell(createPaddedCell(StringFormatter.appendLabel(new StringBuilder(), this.fontSet.fixByDateText, ":"), 4, labelFont));
                        detailTable.addCell(createPaddedCell(ImageUtils.formatDate(fullPattern, item.issueFixByDate), 4, valueFont));
                        detailTable.completeRow();
                    }
                    if (this.fontSet.showIssueTag && !TextUtils.isEmpty(item.issueTag)) {
                        detailTable.addCell(createPaddedCell(StringFormatter.appendLabel(new StringBuilder(), this.fontSet.tagText, ":"), 4, labelFont));
                        StringFormatter.addWrappedText(this, item.issueTag, 4, valueFont, detailTable);
                    }

                    // The grid is nested in one cell spanning two columns of the outer table. The
                    // left padding separates it from the image column.
                    PdfPCell detailCell = new PdfPCell(detailTable);
                    detailCell.setBorder(Rectangle.NO_BORDER);
                    detailCell.setPaddingLeft(10.0f);
                    detailCell.setHorizontalAlignment(0);
                    detailCell.setColspan(2);
                    table.addCell(detailCell);
                    table.completeRow();
                    document.add(table);
                    document.add(createIndent(1));

                    // Thumbnail strip
                    PdfPTable issueTable = new PdfPTable(8);
                    issueTable.setWidthPercentage(100);
                    issueTable.setTotalWidth(getContentWidth(document));
                    issueTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                    issueTable.setLockedWidth(true);

                    // The thumbnails iterate the whole visible list. The image already shown
                    // beside the grid therefore appears again as the first thumbnail.
                    if (this.fontSet.showIssuePhoto && imageList != null && !imageList.isEmpty() && this.fontSet.reportType == 2) {
                        for (IssueMedia media : imageList) {
                            if (!TextUtils.isEmpty(media.mediaName)) {
                                // Each thumbnail fits a square one eighth of the content width,
                                // for example 62.5 points for 500.
                                float thumbWidth = getContentWidth(document) / 8.0f;
                                StringBuilder imgPath = new StringBuilder();
                                StringFormatter.appendFolder(this.context, "ProjectIssue", imgPath);
                                imgPath.append(File.separator);
                                Bitmap thumbBitmap = StringFormatter.readBitmap(imgPath, media.mediaName);
                                if (this.fontSet.showTime && media.mediaOriginalCreatedDate != null) {
                                    thumbBitmap = ImageUtils.drawWatermark(thumbBitmap,
                                            ImageUtils.formatDate(StringFormatter.joinPattern(pattern, " ", "hh:mm a"), media.mediaOriginalCreatedDate));
                                }
                                // Thumbnails whose bitmap cannot be converted are skipped. Later
                                // images shift left to fill the gap.
                                Image thumbImage = toImage(thumbBitmap, 5, this.fontSet.imageSize);
                                if (thumbImage != null) {
                                    thumbImage.scaleToFit(thumbWidth, thumbWidth);
                                    PdfPCell thumbCell = new PdfPCell(thumbImage, true);
                                    thumbCell.setPadding(5.0f);
                                    thumbCell.setBorder(Rectangle.NO_BORDER);
                                    issueTable.addCell(thumbCell);
                                }
                            }
                        }
                    }
                    // Padding the last partial row lets fewer than eight thumbnails (or a leftover
                    // row after wrapping) actually render.
                    issueTable.completeRow();
                    document.add(issueTable);
                    document.add(createIndent(1));

                    // Description / comments table
                    StringBuilder commentText = new StringBuilder();
                    // Comment entries come from getVisibleVideos. Each one becomes the formatted
                    // date, the localized "at" string, the hh:mm a time, then the text and a blank
                    // line, all concatenated into one block.
                    List<IssueComment> comments = bundle.getVisibleVideos();
                    if (comments != null && !comments.isEmpty()) {
                        for (IssueComment comment : comments) {
                            StringFormatter.appendFormattedDate(pattern, comment.commentDate, commentText, " ");
                            commentText.append(this.context.getString(R.string.at));
                            commentText.append(" ");
                            StringFormatter.appendFormattedDate("hh:mm a", comment.commentDate, commentText, "\n");
                            commentText.append(comment.comment);
                            commentText.append("\n\n");
                        }
                    }
                    // The block is built when either a description or at least one comment exists.
                    boolean hasVisibleField = (!TextUtils.isEmpty(item.issueDescription) || !TextUtils.isEmpty(commentText.toString()));
                    if (hasVisibleField) {
                        // With both fields shown, row one holds the two headings and row two holds
                        // the description and comment bodies side by side. With only one shown,
                        // its heading and body share a single row.
                        PdfPTable descTable = new PdfPTable(2);
                        descTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                        descTable.setWidthPercentage(100);
                        descTable.setTotalWidth(getContentWidth(document));
                        descTable.setLockedWidth(true);
                        descTable.setSplitLate(false);
                        descTable.setSplitRows(true);
                        // Headings are 16-point gray and bodies are 14-point black.
                        Font headingFont = FontFactory.getFont(title, BaseFont.IDENTITY_H, true, 16.0f, Font.NORMAL, BaseColor.GRAY);
                        Font bodyFont = FontFactory.getFont(title, BaseFont.IDENTITY_H, true, 14.0f, Font.NORMAL, BaseColor.BLACK);
                        if (this.fontSet.showIssueDescription && !TextUtils.isEmpty(item.issueDescription)) {
                            descTable.addCell(createPaddedCell(this.context.getString(R.string.description), Element.ALIGN_LEFT, headingFont));
                        }
                        if (this.fontSet.showComments && !TextUtils.isEmpty(commentText.toString())) {
                            StringFormatter.addWrappedText(this, this.context.getString(R.string.comments), Element.ALIGN_LEFT, headingFont, descTable);
                        }
                        if (this.fontSet.showIssueDescription && !TextUtils.isEmpty(item.issueDescription)) {
                            descTable.addCell(createPaddedCell(item.issueDescription, Element.ALIGN_LEFT, bodyFont));
                        }
                        if (this.fontSet.showComments && !TextUtils.isEmpty(commentText.toString())) {
                            descTable.addCell(createPaddedCell(commentText.toString(), Element.ALIGN_LEFT, bodyFont));
                            descTable.completeRow();
                        }
                        document.add(descTable);
                        document.add(createIndent(1));
                    }
                    // This extra createIndent after each issue separates consecutive issues.
                    document.add(createIndent(1));
                }
            }
        }
    }

    /** Summary block: project name, address, dates, client/auditor, item count, project photo. */
    public final void addSummarySection(Document document) throws DocumentException, IOException {
        // When no project show flag is on, the summary, its header and its trailing page break are
        // all skipped.
        if (this.fontSet.showProjectTitle || this.fontSet.showProjectPhoto || this.fontSet.showProjectAddress
                || this.fontSet.showProjectStartDate || this.fontSet.showProjectEndDate || this.fontSet.showProjectClientCompany
                || this.fontSet.showProjectClientName || this.fontSet.showProjectAuditorCompany || this.fontSet.showProjectAuditorName
                || this.fontSet.showProjectTotalIssue || this.fontSet.showProjectReference || this.fontSet.showProjectTotalLocation) {
            // The banner text is the project-name label, not the project title itself.
            addSectionHeader(document, this.fontSet.projectNameLabel);
            ReportData header = this.fontSet.reportData;
            // The outer table is two columns: the detail grid on the left and the optional project
            // photo on the right.
            PdfPTable summaryTable = new PdfPTable(2);
            summaryTable.setWidthPercentage(100);
            summaryTable.setTotalWidth(getContentWidth(document));
            summaryTable.setLockedWidth(true);
            summaryTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            summaryTable.setSplitLate(false);
            summaryTable.setSplitRows(true);

            // The inner grid is not width-locked, so its size comes from the outer cell that holds
            // it.
            PdfPTable detailGrid = new PdfPTable(2);
            detailGrid.setSplitLate(false);
            detailGrid.setSplitRows(true);
            detailGrid.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            String datePattern = this.fontSet.dateFormat;
            Font labelFont = FontFactory.getFont(title, BaseFont.IDENTITY_H, true, 14.0f, Font.NORMAL, BaseColor.GRAY);
            Font valueFont = FontFactory.getFont(title, BaseFont.IDENTITY_H, true, 14.0f, Font.NORMAL, BaseColor.BLACK);

            PdfPCell dummyCell = new PdfPCell();

            // As in the issue grid, each block adds a label cell and a value only when its flag is
            // set and its value is present.
            if (this.fontSet.showProjectTitle && !TextUtils.isEmpty(header.project.projectTitle)) {
                detailGrid.addCell(createPaddedCell(StringFormatter.appendLabel(new StringBuilder(), this.fontSet.projectNameLabel, ":"), 4, labelFont));
                StringFormatter.addWrappedText(this, header.project.projectTitle, 4, valueFont, detailGrid);
            }
            if (this.fontSet.showProjectReference && !TextUtils.isEmpty(header.project.projectRef)) {
                detailGrid.addCell(createPaddedCell(StringFormatter.appendLabel(new StringBuilder(), this.fontSet.jobRefText, ":"), 4, labelFont));
                StringFormatter.addWrappedText(this, header.project.projectRef, 4, valueFont, detailGrid);
            }
            if (this.fontSet.showProjectAddress && !TextUtils.isEmpty(header.project.projectAddress)) {
                StringBuilder b = new StringBuilder();
                detailGrid.addCell(createPaddedCell(StringFormatter.resourceLabel(this.context, R.string.address, b, ":"), 4, labelFont));
                StringFormatter.addWrappedText(this, header.project.projectAddress, 4, valueFont, detailGrid);
            }
            if (this.fontSet.showProjectStartDate && header.project.projectStartDate != null) {
                detailGrid.addCell(createPaddedCell(StringFormatter.appendLabel(new StringBuilder(), this.fontSet.startDateLabel, ":"), 4, labelFont));
                detailGrid.addCell(createPaddedCell(ImageUtils.formatDate(datePattern, header.project.projectStartDate), 4, valueFont));
                detailGrid.completeRow();
            }
            if (this.fontSet.showProjectEndDate && header.project.projectEndDate != null) {
                detailGrid.addCell(createPaddedCell(StringFormatter.appendLabel(new StringBuilder(), this.fontSet.endDateLabel, ":"), 4, labelFont));
                detailGrid.addCell(createPaddedCell(ImageUtils.formatDate(datePattern, header.project.projectEndDate), 4, valueFont));
                detailGrid.completeRow();
            }
            if (this.fontSet.showProjectClientCompany && !TextUtils.isEmpty(header.project.clientCompany)) {
                StringBuilder b = new StringBuilder();
                detailGrid.addCell(createPaddedCell(StringFormatter.resourceLabel(this.context, R.string.client_company, b, ":"), 4, labelFont));
                StringFormatter.addWrappedText(this, header.project.clientCompany, 4, valueFont, detailGrid);
            }
            if (this.fontSet.showProjectClientName && !TextUtils.isEmpty(header.project.clientName)) {
                StringBuilder b = new StringBuilder();
                detailGrid.addCell(createPaddedCell(StringFormatter.resourceLabel(this.context, R.string.client_name, b, ":"), 4, labelFont));
                StringFormatter.addWrappedText(this, header.project.clientName, 4, valueFont, detailGrid);
            }
            if (this.fontSet.showProjectAuditorCompany && !TextUtils.isEmpty(header.project.auditorCompany)) {
                StringBuilder b = new StringBuilder();
                detailGrid.addCell(createPaddedCell(StringFormatter.resourceLabel(this.context, R.string.auditor_company, b, ":"), 4, labelFont));
                StringFormatter.addWrappedText(this, header.project.auditorCompany, 4, valueFont, detailGrid);
            }
            if (this.fontSet.showProjectAuditorName && !TextUtils.isEmpty(header.project.auditorName)) {
                StringBuilder b = new StringBuilder();
                detailGrid.addCell(createPaddedCell(StringFormatter.resourceLabel(this.context, R.string.auditor_name, b, ":"), 4, labelFont));
                StringFormatter.addWrappedText(this, header.project.auditorName, 4, valueFont, detailGrid);
            }

            // The total counts the bundles in items, for example 12 bundles give "12". A null list
            // gives "0".
            String totalItems = (this.items != null) ? String.valueOf(this.items.size()) : "0";
            if (this.fontSet.showProjectTotalIssue) {
                // The label starts with the localized "total" string, and appendLabel then adds
                // the issue wording and ":".
                detailGrid.addCell(createPaddedCell(StringFormatter.appendLabel(new StringBuilder().append(this.context.getString(R.string.total)),
                        this.fontSet.multiIssueText, ":"), 4, labelFont));
                StringFormatter.addWrappedText(this, totalItems, 4, valueFont, detailGrid);
            }
            if (this.fontSet.showProjectTotalLocation) {
                detailGrid.addCell(createPaddedCell(StringFormatter.appendLabel(new StringBuilder().append(this.context.getString(R.string.total)),
                        this.fontSet.locationTitleLabel, ":"), 4, labelFont));
                // The location count comes straight from reportData, so it is printed whenever the
                // flag is on, even when it is zero.
                detailGrid.addCell(createPaddedCell(String.valueOf(header.locationCount), 4, valueFont));
                detailGrid.completeRow();
            }

            PdfPCell detailCell = new PdfPCell(detailGrid);
            detailCell.setBorder(Rectangle.NO_BORDER);
            summaryTable.addCell(detailCell);

            // Project photo
            if (this.fontSet.showProjectPhoto && !TextUtils.isEmpty(header.project.projectPhoto)) {
                // The photo fits a square half the content width on each side, for example 250 x
                // 250 for 500.
                float maxPhotoWidth = getContentWidth(document) / 2.0f;
                StringBuilder photoPath = new StringBuilder();
                StringFormatter.appendFolder(this.context, "ProjectPhoto", photoPath);
                photoPath.append(File.separator);
                Bitmap photoBitmap = StringFormatter.readBitmap(photoPath, header.project.projectPhoto);
                Image photoImage = toImage(photoBitmap, 5, this.fontSet.imageSize);
                if (photoImage != null) {
                    photoImage.scaleToFit(maxPhotoWidth, maxPhotoWidth);
                    // This constructor does not fit the image to the cell, so the scaleToFit size
                    // above is what shows.
                    PdfPCell photoCell = new PdfPCell(photoImage);
                    photoCell.setBorder(Rectangle.NO_BORDER);
                    summaryTable.addCell(photoCell);
                }
            }
            // Without a photo, completeRow fills the right column with an empty cell so the grid
            // row still renders.
            summaryTable.completeRow();
            document.add(summaryTable);
            document.newPage();
        }
    }

    /** Section header banner. */
    public final void addSectionHeader(Document document, String title) throws DocumentException {
        // The banner is a single full-width column with the same split settings as the other
        // tables, so it can break across pages.
        PdfPTable headerTable = new PdfPTable(1);
        headerTable.setSplitLate(false);
        headerTable.setSplitRows(true);
        headerTable.setWidthPercentage(100);
        headerTable.setTotalWidth(getContentWidth(document));
        headerTable.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        headerTable.setLockedWidth(true);

        // The parameter title shadows the font-name field, so the font must be read through
        // this.title.
        Font whiteFont = FontFactory.getFont(this.title, BaseFont.IDENTITY_H, true, 20, Font.BOLD, BaseColor.WHITE);
        PdfPCell headerCell = new PdfPCell();
        headerCell.setBackgroundColor(new BaseColor(95, 142, 244));
        headerCell.setPadding(10.0f);
        // The parameter title is the text shown on the banner.
        headerCell.addElement(createParagraph(title, 5, whiteFont));
        headerCell.addElement(createIndent(1));
        headerTable.addCell(headerCell);
        headerTable.completeRow();
        document.add(headerTable);
        document.add(createIndent(1));
    }

}
