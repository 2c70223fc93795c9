/*
 * Renders an audit report into an iText Document in three parts: a cover page, a project summary,
 * and one block per issue, each laid out as borderless PdfPTable grids. All three section methods
 * read display flags, label texts, the date format and the image size from the inherited fontSet.
 * The summary and issue sections both draw their blue banner through addSectionHeader. Image files
 * are found by calling StringFormatter.appendDirectory with a directory name such as ProjectIssue
 * or CompanyLogo, then appending a file separator and the stored media name. addCoverPage ends by
 * starting a new page, so anything added after it begins on the next page.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.draw.LineSeparator;
import com.valrivex.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class PdfReportBuilder2 extends PdfReportBuilder {
  public static final String TAG2 = "vq";

  public PdfReportBuilder2(Context context, List<MediaBundle> list, SyncRepository2 syncRepository, GenReportDto reportDto, String firstText, String secondText) {
    super(context, list, syncRepository, reportDto, firstText, secondText);
  }

  /**
   * Lays out the cover: a bold 26pt black project title, then a blue band with the project
   * reference and any auditor name, auditor company and report date. An optional logo and auditor
   * signature are pinned to the page bottom, and a page break follows.
   */
  public final void addCoverPage(Document document) throws DocumentException, IOException {
    // this.title is passed as the font name; IDENTITY_H with embedding on lets text beyond Latin
    // characters render, and style 1 is bold.
    Font titleFont = FontFactory.getFont(this.title, BaseFont.IDENTITY_H, true, 26.0f, 1, BaseColor.BLACK);
    ReportData reportData = this.fontSet.reportData;
    Paragraph titleParagraph = createParagraph(reportData.project.projectTitle, 0, titleFont);
    addBlankLines(titleParagraph, 1);
    document.add(titleParagraph);
    // The locked total width equals the content width, so it decides the table width rather than
    // the percentage.
    PdfPTable table = new PdfPTable(1);
    table.setWidthPercentage(100f);
    table.setTotalWidth(getContentWidth(document));
    table.setLockedWidth(true);
    table.getDefaultCell().setBorder(0);
    // splitLate false lets a row that does not fit start on the current page, and splitRows true
    // lets that row break across pages instead of moving whole.
    table.setSplitLate(false);
    table.setSplitRows(true);
    PdfPCell cell = new PdfPCell();
    // Same banner blue as addSectionHeader, RGB 95, 142, 244.
    cell.setBackgroundColor(new BaseColor(95, 142, 244));
    cell.setPadding(10.0f);
    Font subtitleFont = FontFactory.getFont(this.title, BaseFont.IDENTITY_H, true, 18.0f, 1, BaseColor.WHITE);
    Paragraph subtitleParagraph = createParagraph(reportData.project.projectRef, 0, subtitleFont);
    addBlankLines(subtitleParagraph, 1);
    cell.addElement(subtitleParagraph);
    // Optional lines appear only for non-empty text; TextUtils.isEmpty also treats null as empty.
    if (!TextUtils.isEmpty(reportData.project.auditorName)) {
      cell.addElement(createParagraph(reportData.project.auditorName, 2, subtitleFont));
    }
    if (!TextUtils.isEmpty(reportData.project.auditorCompany)) {
      cell.addElement(createParagraph(reportData.project.auditorCompany, 2, subtitleFont));
    }
    GenReportDto reportDto = this.fontSet;
    // A null report date leaves the date line out; otherwise it is formatted with the report's
    // dateFormat.
    if (reportDto.reportDate != null) {
      cell.addElement(createParagraph(ImageUtils.formatDate(reportDto.dateFormat, reportDto.reportDate), 2, subtitleFont));
    }
    cell.addElement(createIndent(1));
    table.addCell(cell);
    table.completeRow();
    document.add(table);
    // The logo path is the CompanyLogo directory, a separator and the stored file name; when
    // loadImage returns null, no logo is drawn.
    if (!TextUtils.isEmpty(reportData.project.logo)) {
      StringBuilder logoPath = new StringBuilder();
      StringFormatter.appendDirectory(this.context, "CompanyLogo", logoPath);
      logoPath.append(File.separator);
      logoPath.append(reportData.project.logo);
      Image logo = loadImage(logoPath.toString(), 5, this.fontSet.imageSize);
      if (logo != null) {
        // Fits within half the content width and a quarter of the content height while keeping the
        // aspect ratio; a 500 by 700 content area gives a 250 by 175 box.
        logo.scaleToFit((getContentWidth(document) / 2.0f), ((getContentHeight(document) / 2.0f) / 2.0f));
        // Absolute positioning draws the logo at the bottom-left margin corner, wherever the
        // flowing text ended.
        logo.setAbsolutePosition(document.leftMargin(), document.bottomMargin());
        document.add(logo);
      }
    }
    if (!TextUtils.isEmpty(reportData.project.auditorSignature)) {
      StringBuilder signaturePath = new StringBuilder();
      StringFormatter.appendDirectory(this.context, "AuditorSignature", signaturePath);
      signaturePath.append(File.separator);
      signaturePath.append(reportData.project.auditorSignature);
      Image signature = loadImage(signaturePath.toString(), 5, this.fontSet.imageSize);
      if (signature != null) {
        // The signature box is a third of the content width by a quarter of the content height,
        // about 166.7 by 175 for a 500 by 700 area.
        signature.scaleToFit((getContentWidth(document) / 3.0f), ((getContentHeight(document) / 2.0f) / 2.0f));
        // The left edge sits at 75% of the full page width, not the content width; on a 595-point
        // page that is 446.25.
        signature.setAbsolutePosition((document.getPageSize().getWidth() * 75.0f) / 100.0f, document.bottomMargin());
        document.add(signature);
      }
    }
    // Ends the cover so the following sections start on a fresh page.
    document.newPage();
  }

  /**
   * Writes one block per MediaBundle in items: a three-column row with an optional photo column
   * and a detail cell spanning two columns, followed by a faint rule.
   */
  public final void addIssuesSection(Document document) throws DocumentException, IOException {
    GenReportDto reportDto = this.fontSet;
    // The whole section, header included, is skipped unless at least one of these twelve issue
    // display flags is set.
    if (reportDto.showIssueAssignTo || reportDto.showIssuePhoto || reportDto.showIssuePriority || reportDto.showIssueTag || reportDto.showIssueStatus || reportDto.showIssueTitle || reportDto.showIssueFixByDate || reportDto.showIssueDateRaised || reportDto.showIssueDescription || reportDto.showComments || reportDto.showIssueReference || reportDto.showIssueLocation) {
      addSectionHeader(document, reportDto.multiIssueText);
      List<MediaBundle> list = this.items;
      // With a null item list the header is still written, but no issue blocks follow.
      if (list != null) {
        for (MediaBundle mediaBundle : list) {
          // Three equal columns: photos take the first when shown and details span the next two.
          // completeRow fills any unused column with an empty default cell, so without photos the
          // details sit in the first two thirds.
          PdfPTable table = new PdfPTable(3);
          table.setWidthPercentage(100.0f);
          table.setTotalWidth(getContentWidth(document));
          table.setLockedWidth(true);
          table.getDefaultCell().setBorder(0);
          GenReportDto reportDto2 = this.fontSet;
          // Photos appear only for reportType 2; the photo cell is still added when there are no
          // visible images, leaving the first column blank.
          if (reportDto2.showIssuePhoto && reportDto2.reportType == 2) {
            PdfPTable photoTable = new PdfPTable(3);
            // The photo table is a third of the content width, split 70/15/15: one large image,
            // then up to four thumbnails, then up to four more.
            photoTable.setWidths(new int[]{70, 15, 15});
            photoTable.setTotalWidth(getContentWidth(document) / 3.0f);
            photoTable.setLockedWidth(true);
            photoTable.getDefaultCell().setBorder(0);
            List<IssueMedia> images = mediaBundle.getVisibleImages();
            if (images != null && !images.isEmpty()) {
              GenReportDto reportDto3 = this.fontSet;
              if (reportDto3.reportType == 2) {
                String dateFormat = reportDto3.dateFormat;
                // The large-image size is the 70% column minus 2 points; for 540 points of content
                // that is 180 * 0.7 = 126, so images fit within 124 square.
                float columnWidth = ((getContentWidth(document) / 3.0f) * 70.0f) / 100.0f;
                float imageSize = columnWidth - 2.0f;
                // The first image is shown large only when it has a media name; its file is looked
                // up under ProjectIssue.
                if (!TextUtils.isEmpty(images.get(0).mediaName)) {
                  StringBuilder sb = new StringBuilder();
                  StringFormatter.appendDirectory(this.context, "ProjectIssue", sb);
                  Bitmap bitmap = StringFormatter.loadBitmap(sb.append(File.separator), images.get(0).mediaName);
                  // With showTime on and a capture date present, that date is drawn onto the
                  // bitmap before conversion, formatted with dateFormat followed by the hh:mm a
                  // pattern.
                  if (this.fontSet.showTime && images.get(0).mediaOriginalCreatedDate != null) {
                    bitmap = ImageUtils.drawWatermark(bitmap, ImageUtils.formatDate(StringFormatter.joinPattern(dateFormat, " ", "hh:mm a"), images.get(0).mediaOriginalCreatedDate));
                  }
                  Image image = toImage(bitmap, 5, this.fontSet.imageSize);
                  if (image != null) {
                    // scaleToFit keeps the aspect ratio, and the true flag on the cell scales the
                    // image to the cell width.
                    image.scaleToFit(imageSize, imageSize);
                    PdfPCell imageCell = new PdfPCell(image, true);
                    imageCell.setBorder(0);
                    imageCell.setPadding(1.0f);
                    photoTable.addCell(imageCell);
                  }
                }
                PdfPTable thumbnailTable = new PdfPTable(1);
                thumbnailTable.getDefaultCell().setBorder(0);
                thumbnailTable.setSplitLate(false);
                thumbnailTable.setSplitRows(true);
                // The first thumbnail column covers indices 0 to 3, so the large first image also
                // reappears as the top thumbnail; entries with empty names or failed loads are
                // skipped.
                for (int i = 0; i < 4; i++) {
                  if (images.size() > i && !TextUtils.isEmpty(images.get(i).mediaName)) {
                    // Thumbnails get a fixed box from a quarter of imageSize: for imageSize 124
                    // that is 27 wide by 29 high. scaleAbsolute applies it and ignores the aspect
                    // ratio.
                    float thumbWidth = (imageSize / 4.0f) - 4.0f;
                    float thumbHeight = (imageSize / 4.0f) - 2.0f;
                    StringBuilder sb2 = new StringBuilder();
                    StringFormatter.appendDirectory(this.context, "ProjectIssue", sb2);
                    Bitmap thumbBitmap = StringFormatter.loadBitmap(sb2.append(File.separator), images.get(i).mediaName);
                    if (this.fontSet.showTime && images.get(i).mediaOriginalCreatedDate != null) {
                      thumbBitmap = ImageUtils.drawWatermark(thumbBitmap, ImageUtils.formatDate(StringFormatter.joinPattern(dateFormat, " ", "hh:mm a"), images.get(i).mediaOriginalCreatedDate));
                    }
                    Image thumbImage = toImage(thumbBitmap, 5, this.fontSet.imageSize);
                    if (thumbImage != null) {
                      thumbImage.scaleAbsolute(thumbWidth, thumbHeight);
                      PdfPCell thumbCell = new PdfPCell(thumbImage);
                      thumbCell.setBorder(0);
                      thumbCell.setPadding(2.0f);
                      thumbnailTable.addCell(thumbCell);
                      // One thumbnail per row stacks them vertically in this narrow column.
                      thumbnailTable.completeRow();
                    }
                  }
                }
                PdfPCell thumbnailCell = new PdfPCell(thumbnailTable);
                thumbnailCell.setBorder(0);
                photoTable.addCell(thumbnailCell);
                // A third column is filled only when there are more than four images and covers
                // indices 4 to 7; images past the eighth are never placed.
                if (images.size() > 4) {
                  PdfPTable moreThumbnailTable = new PdfPTable(1);
                  moreThumbnailTable.getDefaultCell().setBorder(0);
                  moreThumbnailTable.setSplitLate(false);
                  moreThumbnailTable.setSplitRows(true);
                  for (int i2 = 4; i2 < 8; i2++) {
                    if (images.size() > i2 && !TextUtils.isEmpty(images.get(i2).mediaName)) {
                      float moreThumbWidth = (imageSize / 4.0f) - 4.0f;
                      float moreThumbHeight = (imageSize / 4.0f) - 2.0f;
                      StringBuilder sb3 = new StringBuilder();
                      StringFormatter.appendDirectory(this.context, "ProjectIssue", sb3);
                      Bitmap moreBitmap = StringFormatter.loadBitmap(sb3.append(File.separator), images.get(i2).mediaName);
                      if (this.fontSet.showTime && images.get(i2).mediaOriginalCreatedDate != null) {
                        moreBitmap = ImageUtils.drawWatermark(moreBitmap, ImageUtils.formatDate(StringFormatter.joinPattern(dateFormat, " ", "hh:mm a"), images.get(i2).mediaOriginalCreatedDate));
                      }
                      Image moreImage = toImage(moreBitmap, 5, this.fontSet.imageSize);
                      if (moreImage != null) {
                        moreImage.scaleAbsolute(moreThumbWidth, moreThumbHeight);
                        PdfPCell moreCell = new PdfPCell(moreImage);
                        moreCell.setBorder(0);
                        moreCell.setPadding(2.0f);
                        moreThumbnailTable.addCell(moreCell);
                        moreThumbnailTable.completeRow();
                      }
                    }
                  }
                  PdfPCell moreThumbnailCell = new PdfPCell(moreThumbnailTable);
                  moreThumbnailCell.setBorder(0);
                  photoTable.addCell(moreThumbnailCell);
                }
                // Pads the photo row when fewer than three cells were added.
                photoTable.completeRow();
              }
            }
            PdfPCell photoCell = new PdfPCell(photoTable);
            photoCell.setBorder(0);
            table.addCell(photoCell);
          }
          // Label and value columns; each row is added only when its flag is on and its value is
          // non-empty or non-null, in the fixed order below.
          PdfPTable detailTable = new PdfPTable(2);
          detailTable.getDefaultCell().setBorder(0);
          detailTable.setSplitLate(false);
          detailTable.setSplitRows(true);
          // Labels are 12pt gray and values 12pt black, both in regular style 0.
          Font labelFont = FontFactory.getFont(this.title, BaseFont.IDENTITY_H, true, 12.0f, 0, BaseColor.GRAY);
          Font valueFont = FontFactory.getFont(this.title, BaseFont.IDENTITY_H, true, 12.0f, 0, BaseColor.BLACK);
          GenReportDto reportDto4 = this.fontSet;
          String dateFormat2 = reportDto4.dateFormat;
          IssueRecord record = mediaBundle.primary;
          if (reportDto4.showIssueAssignTo && !TextUtils.isEmpty(record.issueAssignTo)) {
            StringBuilder sb4 = new StringBuilder();
            sb4.append(this.fontSet.assignToText);
            sb4.append(":");
            detailTable.addCell(createPaddedCell(sb4.toString(), 4, labelFont));
            StringFormatter.addValueCell(this, record.issueAssignTo, 4, valueFont, detailTable);
          }
          if (this.fontSet.showIssueReference && !TextUtils.isEmpty(record.referenceId)) {
            // Some labels come from string resources through StringFormatter.getLabel with a
            // trailing colon; others are texts configured in fontSet with a colon appended.
            detailTable.addCell(createPaddedCell(StringFormatter.getLabel(this.context, R.string.reference, new StringBuilder(), ":"), 4, labelFont));
            StringFormatter.addValueCell(this, record.referenceId, 4, valueFont, detailTable);
          }
          // Date rows add their value cell directly and then call completeRow, while text rows go
          // through StringFormatter.addValueCell.
          if (this.fontSet.showIssueFixByDate && record.issueFixByDate != null) {
            StringBuilder sb6 = new StringBuilder();
            sb6.append(this.fontSet.fixByDateText);
            sb6.append(":");
            detailTable.addCell(createPaddedCell(sb6.toString(), 4, labelFont));
            detailTable.addCell(createPaddedCell(ImageUtils.formatDate(dateFormat2, record.issueFixByDate), 4, valueFont));
            detailTable.completeRow();
          }
          if (this.fontSet.showIssueLocation && !TextUtils.isEmpty(record.locationTitle)) {
            StringBuilder sb7 = new StringBuilder();
            sb7.append(this.fontSet.locationTitleLabel);
            sb7.append(":");
            detailTable.addCell(createPaddedCell(sb7.toString(), 4, labelFont));
            StringFormatter.addValueCell(this, record.locationTitle, 4, valueFont, detailTable);
          }
          if (this.fontSet.showIssuePriority && !TextUtils.isEmpty(record.issuePriority)) {
            StringBuilder sb8 = new StringBuilder();
            sb8.append(this.fontSet.priorityLabel);
            sb8.append(":");
            detailTable.addCell(createPaddedCell(sb8.toString(), 4, labelFont));
            StringFormatter.addValueCell(this, record.issuePriority, 4, valueFont, detailTable);
          }
          if (this.fontSet.showIssueStatus && !TextUtils.isEmpty(record.issueStatus)) {
            detailTable.addCell(createPaddedCell(StringFormatter.getLabel(this.context, R.string.status, new StringBuilder(), ":"), 4, labelFont));
            StringFormatter.addValueCell(this, record.issueStatus, 4, valueFont, detailTable);
          }
          if (this.fontSet.showIssueTitle && !TextUtils.isEmpty(record.issueTitle)) {
            StringBuilder sb10 = new StringBuilder();
            sb10.append(this.fontSet.singleIssueText);
            sb10.append(":");
            detailTable.addCell(createPaddedCell(sb10.toString(), 4, labelFont));
            StringFormatter.addValueCell(this, record.issueTitle, 4, valueFont, detailTable);
          }
          if (this.fontSet.showIssueTag && !TextUtils.isEmpty(record.issueTag)) {
            StringBuilder sb11 = new StringBuilder();
            sb11.append(this.fontSet.tagText);
            sb11.append(":");
            detailTable.addCell(createPaddedCell(sb11.toString(), 4, labelFont));
            StringFormatter.addValueCell(this, record.issueTag, 4, valueFont, detailTable);
          }
          if (this.fontSet.showIssueDateRaised && record.issueCreatedDate != null) {
            StringBuilder sb12 = new StringBuilder();
            sb12.append(this.fontSet.createdDateLabel);
            sb12.append(":");
            detailTable.addCell(createPaddedCell(sb12.toString(), 4, labelFont));
            detailTable.addCell(createPaddedCell(ImageUtils.formatDate(dateFormat2, record.issueCreatedDate), 4, valueFont));
            detailTable.completeRow();
          }
          if (this.fontSet.showIssueDescription && !TextUtils.isEmpty(record.issueDescription)) {
            detailTable.addCell(createPaddedCell(StringFormatter.getLabel(this.context, R.string.description, new StringBuilder(), ":"), 4, labelFont));
            StringFormatter.addValueCell(this, record.issueDescription, 4, valueFont, detailTable);
          }
          GenReportDto reportDto5 = this.fontSet;
          // Comments come from getVisibleVideos and are joined into a single value cell.
          if (reportDto5.showComments) {
            StringBuilder sb13 = new StringBuilder();
            List<IssueComment> comments = mediaBundle.getVisibleVideos();
            if (comments != null && !comments.isEmpty()) {
              for (IssueComment issueComment : comments) {
                // Each comment appends its date in dateFormat, a space, the localized at word, a
                // space, its time as hh:mm a with a newline, then the comment text and a blank
                // line.
                StringFormatter.appendDateText(dateFormat2, issueComment.commentDate, sb13, " ");
                sb13.append(this.context.getString(R.string.at));
                sb13.append(" ");
                StringFormatter.appendDateText("hh:mm a", issueComment.commentDate, sb13, "\n");
                sb13.append(issueComment.comment);
                sb13.append("\n\n");
              }
            }
            // The comments row is skipped when nothing was appended, as with a null or empty list.
            if (!TextUtils.isEmpty(sb13.toString())) {
              detailTable.addCell(createPaddedCell(StringFormatter.getLabel(this.context, R.string.commnets, new StringBuilder(), ":"), 4, labelFont));
              detailTable.addCell(createPaddedCell(sb13.toString(), 4, valueFont));
              detailTable.completeRow();
            }
          }
          PdfPCell detailCell = new PdfPCell(detailTable);
          // Details span the remaining two of the outer table's three columns.
          detailCell.setColspan(2);
          detailCell.setBorder(0);
          table.addCell(detailCell);
          table.completeRow();
          document.add(table);
          document.add(createIndent(1));
          LineSeparator lineSeparator = new LineSeparator();
          // Black at alpha 68 of 255 draws a faint separator between issues.
          lineSeparator.setLineColor(new BaseColor(0, 0, 0, 68));
          document.add(lineSeparator);
          document.add(createIndent(1));
        }
      }
    }
  }

  /**
   * Writes the project summary: a two-column label and value table in the outer table's first two
   * columns and an optional project photo in the third.
   */
  public final void addSummarySection(Document document) throws DocumentException, IOException {
    GenReportDto reportDto = this.fontSet;
    // The whole section, header included, is skipped unless at least one of these twelve project
    // display flags is set.
    if (reportDto.showProjectTitle || reportDto.showProjectPhoto || reportDto.showProjectReference || reportDto.showProjectAddress || reportDto.showProjectStartDate || reportDto.showProjectEndDate || reportDto.showProjectClientCompany || reportDto.showProjectClientName || reportDto.showProjectAuditorCompany || reportDto.showProjectAuditorName || reportDto.showProjectTotalIssue || reportDto.showProjectTotalLocation) {
      // The banner uses projectNameLabel, the same text that labels the project title row.
      addSectionHeader(document, reportDto.projectNameLabel);
      ReportData reportData = this.fontSet.reportData;
      PdfPTable table = new PdfPTable(3);
      table.setWidthPercentage(100.0f);
      table.setTotalWidth(getContentWidth(document));
      table.setLockedWidth(true);
      table.getDefaultCell().setBorder(0);
      table.setSplitLate(false);
      table.setSplitRows(true);
      PdfPTable detailTable = new PdfPTable(2);
      detailTable.getDefaultCell().setBorder(0);
      detailTable.setSplitLate(false);
      detailTable.setSplitRows(true);
      GenReportDto reportDto2 = this.fontSet;
      ReportData reportData2 = reportDto2.reportData;
      String dateFormat = reportDto2.dateFormat;
      // 14pt here, two points larger than the issue detail fonts.
      Font labelFont = FontFactory.getFont(this.title, BaseFont.IDENTITY_H, true, 14.0f, 0, BaseColor.GRAY);
      Font valueFont = FontFactory.getFont(this.title, BaseFont.IDENTITY_H, true, 14.0f, 0, BaseColor.BLACK);
      new PdfPCell();
      // Rows follow the same rule as the issue details: the flag is on and the value is present.
      if (this.fontSet.showProjectTitle && !TextUtils.isEmpty(reportData2.project.projectTitle)) {
        StringBuilder sb = new StringBuilder();
        sb.append(this.fontSet.projectNameLabel);
        sb.append(":");
        detailTable.addCell(createPaddedCell(sb.toString(), 4, labelFont));
        StringFormatter.addValueCell(this, reportData2.project.projectTitle, 4, valueFont, detailTable);
      }
      if (this.fontSet.showProjectReference && !TextUtils.isEmpty(reportData2.project.projectRef)) {
        StringBuilder sb3 = new StringBuilder();
        sb3.append(this.fontSet.jobRefText);
        sb3.append(":");
        detailTable.addCell(createPaddedCell(sb3.toString(), 4, labelFont));
        StringFormatter.addValueCell(this, reportData2.project.projectRef, 4, valueFont, detailTable);
      }
      if (this.fontSet.showProjectAddress && !TextUtils.isEmpty(reportData2.project.projectAddress)) {
        detailTable.addCell(createPaddedCell(StringFormatter.getLabel(this.context, R.string.address, new StringBuilder(), ":"), 4, labelFont));
        StringFormatter.addValueCell(this, reportData2.project.projectAddress, 4, valueFont, detailTable);
      }
      if (this.fontSet.showProjectStartDate && reportData2.project.projectStartDate != null) {
        StringBuilder sb4 = new StringBuilder();
        sb4.append(this.fontSet.startDateLabel);
        sb4.append(":");
        detailTable.addCell(createPaddedCell(sb4.toString(), 4, labelFont));
        detailTable.addCell(createPaddedCell(ImageUtils.formatDate(dateFormat, reportData2.project.projectStartDate), 4, valueFont));
        detailTable.completeRow();
      }
      if (this.fontSet.showProjectEndDate && reportData2.project.projectEndDate != null) {
        StringBuilder sb6 = new StringBuilder();
        sb6.append(this.fontSet.endDateLabel);
        sb6.append(":");
        detailTable.addCell(createPaddedCell(sb6.toString(), 4, labelFont));
        detailTable.addCell(createPaddedCell(ImageUtils.formatDate(dateFormat, reportData2.project.projectEndDate), 4, valueFont));
        detailTable.completeRow();
      }
      if (this.fontSet.showProjectClientCompany && !TextUtils.isEmpty(reportData2.project.clientCompany)) {
        detailTable.addCell(createPaddedCell(StringFormatter.getLabel(this.context, R.string.client_company, new StringBuilder(), ":"), 4, labelFont));
        StringFormatter.addValueCell(this, reportData2.project.clientCompany, 4, valueFont, detailTable);
      }
      if (this.fontSet.showProjectClientName && !TextUtils.isEmpty(reportData2.project.clientName)) {
        detailTable.addCell(createPaddedCell(StringFormatter.getLabel(this.context, R.string.client_name, new StringBuilder(), ":"), 4, labelFont));
        StringFormatter.addValueCell(this, reportData2.project.clientName, 4, valueFont, detailTable);
      }
      if (this.fontSet.showProjectAuditorCompany && !TextUtils.isEmpty(reportData2.project.auditorCompany)) {
        detailTable.addCell(createPaddedCell(StringFormatter.getLabel(this.context, R.string.auditor_company, new StringBuilder(), ":"), 4, labelFont));
        StringFormatter.addValueCell(this, reportData2.project.auditorCompany, 4, valueFont, detailTable);
      }
      if (this.fontSet.showProjectAuditorName && !TextUtils.isEmpty(reportData2.project.auditorName)) {
        detailTable.addCell(createPaddedCell(StringFormatter.getLabel(this.context, R.string.auditor_name, new StringBuilder(), ":"), 4, labelFont));
        StringFormatter.addValueCell(this, reportData2.project.auditorName, 4, valueFont, detailTable);
      }
      List<MediaBundle> list = this.items;
      // The issue total counts every MediaBundle in items, or 0 when the list is null, no matter
      // what the issue section shows.
      String issueCount = String.valueOf(list != null ? Integer.valueOf(list.size()) : Integer.valueOf(0));
      if (this.fontSet.showProjectTotalIssue) {
        // The label is the localized total text immediately followed by multiIssueText and a
        // colon, with nothing inserted between the two texts.
        String totalLabel = this.context.getString(R.string.total);
        StringBuilder sb7 = new StringBuilder();
        sb7.append(totalLabel);
        sb7.append(this.fontSet.multiIssueText);
        sb7.append(":");
        detailTable.addCell(createPaddedCell(sb7.toString(), 4, labelFont));
        StringFormatter.addValueCell(this, issueCount, 4, valueFont, detailTable);
      }
      if (this.fontSet.showProjectTotalLocation) {
        String totalLabel2 = this.context.getString(R.string.total);
        StringBuilder sb8 = new StringBuilder();
        sb8.append(totalLabel2);
        sb8.append(this.fontSet.locationTitleLabel);
        sb8.append(":");
        detailTable.addCell(createPaddedCell(sb8.toString(), 4, labelFont));
        // The location total prints reportData.locationCount even when it is zero.
        detailTable.addCell(createPaddedCell(String.valueOf(reportData2.locationCount), 4, valueFont));
        detailTable.completeRow();
      }
      PdfPCell detailCell = new PdfPCell(detailTable);
      detailCell.setColspan(2);
      detailCell.setBorder(0);
      table.addCell(detailCell);
      // The photo goes in the third column, fitted within a square a third of the content width
      // wide. If the photo is turned off, has no name or fails to load, completeRow leaves that
      // column empty.
      if (this.fontSet.showProjectPhoto && !TextUtils.isEmpty(reportData.project.projectPhoto)) {
        float contentWidth = getContentWidth(document) / 3.0f;
        StringBuilder sb9 = new StringBuilder();
        StringFormatter.appendDirectory(this.context, "ProjectPhoto", sb9);
        Image photo = toImage(StringFormatter.loadBitmap(sb9.append(File.separator), reportData.project.projectPhoto), 5, this.fontSet.imageSize);
        if (photo != null) {
          photo.scaleToFit(contentWidth, contentWidth);
          PdfPCell imageCell = new PdfPCell(photo, true);
          imageCell.setBorder(0);
          table.addCell(imageCell);
        }
      }
      table.completeRow();
      document.add(table);
      document.add(createIndent(1));
    }
  }

  /**
   * Draws a full-width blue banner with 20pt bold white text followed by a spacer; the summary and
   * issue sections both call it.
   */
  public final void addSectionHeader(Document document, String text) throws DocumentException {
    PdfPTable table = new PdfPTable(1);
    table.setWidthPercentage(100.0f);
    table.setTotalWidth(getContentWidth(document));
    table.setLockedWidth(true);
    table.getDefaultCell().setBorder(0);
    table.setSplitLate(false);
    table.setSplitRows(true);
    Font headerFont = FontFactory.getFont(this.title, BaseFont.IDENTITY_H, true, 20.0f, 1, BaseColor.WHITE);
    PdfPCell cell = new PdfPCell();
    cell.setBackgroundColor(new BaseColor(95, 142, 244));
    cell.setPadding(10.0f);
    cell.addElement(createParagraph(text, 5, headerFont));
    cell.addElement(createIndent(1));
    table.addCell(cell);
    table.completeRow();
    document.add(table);
    // The spacer keeps the following content from touching the banner.
    document.add(createIndent(1));
  }
}
