/*
 * Writes a project report into a jxl WritableSheet in two passes: writeHeaderRows fills the top
 * block, and writeIssueRows then adds an issue table whose header is row 13 and whose data rows
 * start at row 14. The top block has an optional project photo at the top-left and label/value
 * rows, with each label merged over columns 3-4 and each value over columns 6-16. In the issue
 * table each enabled dto flag takes the next free column, in a fixed order. The context,
 * mediaBundles and dto fields come from BaseReportSheet, and both methods read only those fields
 * and the sheet they are given.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.valrivex.R;

import java.io.File;
import java.util.List;

import jxl.format.Alignment;
import jxl.format.Border;
import jxl.format.BorderLineStyle;
import jxl.format.Colour;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.Number;
import jxl.write.WritableCellFormat;
import jxl.write.WritableImage;
import jxl.write.WritableSheet;
import jxl.write.WriteException;

/**
 * Report sheet for a single project; the placement of every cell and image in the workbook is
 * decided here, while the formats and images come from the base class helpers.
 */
public class ProjectReportSheet extends BaseReportSheet {
    public static final String TAG = "tq";

    /**
     * Only forwards its arguments, so the context, media bundles and dto used by both write
     * methods are whatever the base class stores from this call.
     */
    public ProjectReportSheet(Context context, List<MediaBundle> mediaBundles,
                              SyncRepository2 syncRepository, GenReportDto genReportDto, String reportName, String timestampedName) {
        super(context, mediaBundles, syncRepository, genReportDto, reportName, timestampedName);
    }

    /**
     * Writes the optional project photo and up to eleven label/value rows starting at row 0. A row
     * is written only when its dto flag is on. With every flag on, the rows run from 0 to 10, so
     * they stay above the issue header at row 13.
     */
    public final void writeHeaderRows(WritableSheet sheetWriter) throws WriteException {
        ReportData listItem = dto.reportData;
        String dateFormat = dto.dateFormat;

        // The photo is drawn only when the flag is set and a file name exists. The path is the
        // "ProjectPhoto" folder plus a separator and the name. If the bitmap fails to load or no
        // image is created, the photo is skipped without an error.
        if (dto.showProjectPhoto && !TextUtils.isEmpty(listItem.project.projectPhoto)) {
            StringBuilder sb = new StringBuilder();
            StringFormatter.appendFolderPath(context, "ProjectPhoto", sb);
            sb.append(File.separator);

            Bitmap bitmap = StringFormatter.loadBitmap(sb, listItem.project.projectPhoto);
            if (bitmap != null) {
                // The arguments 0, 0, 3 and 13 fit the space left of the label column 3 and above
                // the issue header row 13.
                WritableImage sheetImage = createImage(bitmap, 0, 0, 3, 13, dto.imageSize);
                if (sheetImage != null) {
                    sheetWriter.addImage(sheetImage);
                }
            }
        }

        // Both header formats are built once per call. The title and value formats differ only in
        // the fifth argument (NONE versus MEDIUM) and in the last flag.
        final WritableCellFormat titleCellFormat = createFormatting(
                12,
                Colour.GRAY_25,
                Alignment.CENTRE,
                BorderLineStyle.THIN,
                BorderLineStyle.NONE,
                VerticalAlignment.CENTRE,
                Border.ALL,
                true,
                true
        );

        WritableCellFormat valueCellFormat = createFormatting(
                12,
                Colour.GRAY_25,
                Alignment.CENTRE,
                BorderLineStyle.THIN, BorderLineStyle.MEDIUM,
                VerticalAlignment.CENTRE,
                Border.ALL,
                true,
                false
        );

        // The title row uses rowNum as it is, and every later row adds one first. So with the
        // title hidden, the reference row lands on row 1 and row 0 stays empty.
        int rowNum = 0;
        if (dto.showProjectTitle && !TextUtils.isEmpty(listItem.project.projectTitle)) {
            Label label = new Label(3, rowNum, dto.projectNameLabel, titleCellFormat);
            sheetWriter.addCell(label);

            Label value = new Label(6, rowNum, listItem.project.projectTitle, valueCellFormat);
            sheetWriter.addCell(value);
            // Merges columns 3 through 4 for the label. The "+4" is just the positive literal 4.
            // Column 5 stays unused, sitting between the label and the value.
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            // The value cell is merged across columns 6 to 16, so long text has eleven columns of
            // width.
            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        // Like the title, this row and the address row also need a non-empty value, so turning the
        // flag on does not guarantee the row appears.
        if (dto.showProjectReference && !TextUtils.isEmpty(listItem.project.projectRef)) {
            rowNum++;
            Label label = new Label(3, rowNum, dto.jobRefText, titleCellFormat);
            sheetWriter.addCell(label);

            Label value = new Label(6, rowNum, listItem.project.projectRef, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showProjectAddress && !TextUtils.isEmpty(listItem.project.projectAddress)) {
            rowNum++;
            Label label = new Label(3, rowNum, context.getString(R.string.address), titleCellFormat);
            sheetWriter.addCell(label);

            Label value = new Label(6, rowNum, listItem.project.projectAddress, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        // The date rows check only the flag, not the value. The formatted result of
        // ImageUtils.formatDate goes into the cell as given.
        if (dto.showProjectStartDate) {
            rowNum++;
            Label label = new Label(3, rowNum, dto.startDateLabel, titleCellFormat);
            sheetWriter.addCell(label);

            String dateStr = ImageUtils.formatDate(dateFormat, listItem.project.projectStartDate);
            Label value = new Label(6, rowNum, dateStr, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showProjectEndDate) {
            rowNum++;
            Label label = new Label(3, rowNum, dto.endDateLabel, titleCellFormat);
            sheetWriter.addCell(label);

            String dateStr = ImageUtils.formatDate(dateFormat, listItem.project.projectEndDate);
            Label value = new Label(6, rowNum, dateStr, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        // The client and auditor rows also check only the flag, so a row with an empty or missing
        // value is still added whenever its flag is on.
        if (dto.showProjectClientCompany) {
            rowNum++;
            Label label = new Label(3, rowNum, context.getString(R.string.client_company), titleCellFormat);
            sheetWriter.addCell(label);

            Label value = new Label(6, rowNum, listItem.project.clientCompany, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showProjectClientName) {
            rowNum++;
            Label label = new Label(3, rowNum, context.getString(R.string.client_name), titleCellFormat);
            sheetWriter.addCell(label);

            Label value = new Label(6, rowNum, listItem.project.clientName, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showProjectAuditorCompany) {
            rowNum++;
            Label label = new Label(3, rowNum, context.getString(R.string.auditor_company), titleCellFormat);
            sheetWriter.addCell(label);

            Label value = new Label(6, rowNum, listItem.project.auditorCompany, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showProjectAuditorName) {
            rowNum++;
            Label label = new Label(3, rowNum, context.getString(R.string.auditor_name), titleCellFormat);
            sheetWriter.addCell(label);

            Label value = new Label(6, rowNum, listItem.project.auditorName, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showProjectTotalIssue) {
            rowNum++;
            // The total counts bundles, not individual issues or images, and falls back to 0 when
            // the list is null. The boxed Integer is unboxed for jxl's numeric Number cell.
            Integer ic = mediaBundles != null ? mediaBundles.size() : 0;
            Number numValue = new Number(6, rowNum, ic, valueCellFormat);

            // The label text is built at run time from the localized "total" string and the dto's
            // issue wording.
            String label = context.getString(R.string.total)+" "+dto.multiIssueText;
            Label labelCell = new Label(3, rowNum, label, titleCellFormat);
            sheetWriter.addCell(labelCell);
            sheetWriter.addCell(numValue);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showProjectTotalLocation) {
            rowNum++;
            Label label = new Label(3, rowNum, context.getString(R.string.total)+dto.locationTitleLabel, titleCellFormat);
            sheetWriter.addCell(label);

            // The location total is taken from the report data as already computed; this method
            // does not count locations itself.
            Number value = new Number(6, rowNum, listItem.locationCount, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
    }

    /**
     * Writes the issue table header at row 13 (only if at least one issue column flag is on), then
     * one row per media bundle from row 14. The header and data sections check the flags in the
     * same order, so each value lands under its heading.
     */
    public final void writeIssueRows(WritableSheet sheetWriter) throws WriteException {
        // This guard covers only the header. The data loop below runs even when every flag is off,
        // and in that case it adds no cells.
        if (dto.showIssueDateRaised || dto.showIssueAssignTo || dto.showIssueReference || dto.showIssueTitle ||
                dto.showIssueStatus || dto.showIssuePriority || dto.showIssueFixByDate || dto.showIssueTag ||
                dto.showIssueDescription || dto.showComments || dto.showIssueLocation || dto.showIssuePhoto) {

            // write header row
            final WritableCellFormat titleCellFormat = createFormatting(
                    12,
                    Colour.GRAY_25,
                    Alignment.CENTRE,
                    BorderLineStyle.THIN,
                    BorderLineStyle.NONE,
                    VerticalAlignment.CENTRE,
                    Border.ALL,
                    true,
                    true
            );

            // Header columns start at 0 and take one column per enabled flag. For example, with
            // only reference, status and description on, they fill columns 0, 1 and 2.
            int colNum = 0;
            int rowNum = 13;
            // Photo columns need both the photo flag and a reportType of 2. Any other report type
            // leaves photos out of both the header and the data rows.
            final boolean showPhoto = dto.reportType == 2;
            // This sequence of flag checks must stay in step with the data loop. Reordering or
            // adding a check in only one place shifts every later value under the wrong heading.
            if (dto.showIssueReference) {
                Label label = new Label(colNum, rowNum, context.getString(R.string.ref_number), titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showIssueLocation) {
                Label label = new Label(colNum, rowNum, context.getString(R.string.name), titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showIssueDateRaised) {
                Label label = new Label(colNum, rowNum, dto.createdDateLabel, titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showIssuePriority) {
                Label label = new Label(colNum, rowNum, dto.priorityLabel, titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showIssueAssignTo) {
                Label label = new Label(colNum, rowNum, dto.assignToText, titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showIssueStatus) {
                Label label = new Label(colNum, rowNum, context.getString(R.string.status), titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showIssueTitle) {
                Label label = new Label(colNum, rowNum, dto.singleIssueText, titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showIssueFixByDate) {
                Label label = new Label(colNum, rowNum, dto.fixByDateText, titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showIssueTag) {
                Label label = new Label(colNum, rowNum, dto.tagText, titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showIssueDescription) {
                Label label = new Label(colNum, rowNum, context.getString(R.string.description), titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showComments) {
                Label label = new Label(colNum, rowNum, context.getString(R.string.comments), titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            // Eight photo headings follow, and each takes two merged columns. If colNum is 5 here,
            // Photo 1 covers 5-6, Photo 2 covers 7-8, and Photo 8 covers 19-20.
            if (dto.showIssuePhoto && showPhoto) {
                Label label1 = new Label(colNum, rowNum, context.getString(R.string.photo_1), titleCellFormat);
                sheetWriter.addCell(label1);
                // Arguments are evaluated left to right, so the merge runs from the old colNum to
                // old+1. The next line then moves colNum to the start of the following pair.
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                Label label2 = new Label(colNum, rowNum, context.getString(R.string.photo_2), titleCellFormat);
                sheetWriter.addCell(label2);
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                Label label3 = new Label(colNum, rowNum, context.getString(R.string.photo_3), titleCellFormat);
                sheetWriter.addCell(label3);
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                Label label4 = new Label(colNum, rowNum, context.getString(R.string.photo_4), titleCellFormat);
                sheetWriter.addCell(label4);
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                Label label5 = new Label(colNum, rowNum, context.getString(R.string.photo_5), titleCellFormat);
                sheetWriter.addCell(label5);
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                Label label6 = new Label(colNum, rowNum, context.getString(R.string.photo_6), titleCellFormat);
                sheetWriter.addCell(label6);
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                Label label7 = new Label(colNum, rowNum, context.getString(R.string.photo_7), titleCellFormat);
                sheetWriter.addCell(label7);
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                Label label8 = new Label(colNum, rowNum, context.getString(R.string.photo_8), titleCellFormat);
                sheetWriter.addCell(label8);
                // The last pair is merged without advancing colNum, since nothing is written after
                // it in the header.
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
            }
        }

        // writing issues list.
        final List<MediaBundle> listItems = mediaBundles;
        // With no bundles, only the header row, if any, is written.
        if (listItems == null || listItems.isEmpty()) {
            return;
        }

        for (int i = 0; i < listItems.size(); i++) {
            final MediaBundle mediaBundle = listItems.get(i);

            int colNum = 0;
            // The data rows follow straight after the header row 13, so bundle i goes on row i+14.
            // For example, the third bundle (i = 2) lands on row 16.
            int rowNum = i+14;

            boolean showPhoto = dto.reportType == 2;
            String dateFormat = dto.dateFormat;

            // A fresh value format is created for every bundle, using the same arguments as the
            // header value format.
            WritableCellFormat valueCellFormat = createFormatting(
                    12,
                    Colour.GRAY_25,
                    Alignment.CENTRE,
                    BorderLineStyle.THIN, BorderLineStyle.MEDIUM,
                    VerticalAlignment.CENTRE,
                    Border.ALL,
                    true,
                    false
            );

            // The cell values come from the bundle's primary record. The images come from
            // getVisibleImages, and the comments further down come from getVisibleVideos.
            final List<IssueMedia> photData = mediaBundle.getVisibleImages();
            final IssueRecord issue = mediaBundle.primary;
            if (dto.showIssueReference) {
                Label value = new Label(colNum, rowNum, issue.referenceId, valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            if (dto.showIssueLocation) {
                Label value = new Label(colNum, rowNum, issue.locationTitle, valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            if (dto.showIssueDateRaised) {
                String dateValue = ImageUtils.formatDate(dateFormat, issue.issueCreatedDate);
                Label value = new Label(colNum, rowNum, dateValue, valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            if (dto.showIssuePriority) {
                Label labelCell = new Label(colNum, rowNum, issue.issuePriority, valueCellFormat);
                sheetWriter.addCell(labelCell);
                colNum++;
            }
            if (dto.showIssueAssignTo) {
                Label labelCell = new Label(colNum, rowNum, issue.issueAssignTo, valueCellFormat);
                sheetWriter.addCell(labelCell);
                colNum++;
            }
            if (dto.showIssueStatus) {
                Label labelCell = new Label(colNum, rowNum, issue.issueStatus, valueCellFormat);
                sheetWriter.addCell(labelCell);
                colNum++;
            }
            if (dto.showIssueTitle) {
                Label labelCell = new Label(colNum, rowNum, issue.issueTitle, valueCellFormat);
                sheetWriter.addCell(labelCell);
                colNum++;
            }
            if (dto.showIssueFixByDate) {
                String dateValue = ImageUtils.formatDate(dateFormat, issue.issueFixByDate);
                Label value = new Label(colNum, rowNum, dateValue, valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            if (dto.showIssueTag) {
                Label value = new Label(colNum, rowNum, issue.issueTag, valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            if (dto.showIssueDescription) {
                Label value = new Label(colNum, rowNum, issue.issueDescription, valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            // The comment cell is written even when there are no comments, as an empty string, so
            // the later columns keep their positions.
            if (dto.showComments) {
                StringBuilder sb = new StringBuilder();

                final List<IssueComment> commentData = mediaBundle.getVisibleVideos();
                if (commentData != null && !commentData.isEmpty()) {
                    for (IssueComment comment : commentData) {
                        // For each comment, the helper adds the date in the report format followed
                        // by " at ", then the time in 12-hour "hh:mm a" form followed by a
                        // newline. The comment text and a blank line come after that.
                        StringFormatter.appendFormattedDate(dateFormat, comment.commentDate, sb, " at ");
                        StringFormatter.appendFormattedDate("hh:mm a", comment.commentDate, sb, "\n");
                        sb.append(comment.comment);
                        sb.append("\n\n");
                    }
                }
                Label value = new Label(colNum, rowNum, sb.toString(), valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            // Photos are placed one after another from the current colNum, each taking two columns
            // of this issue's row. Entries with an empty media name are skipped.
            if (dto.showIssuePhoto && showPhoto && photData != null && !photData.isEmpty()) {
                for (IssueMedia media : photData) {
                    if (TextUtils.isEmpty(media.mediaName)) {
                        continue;
                    }

                    StringBuilder sb = new StringBuilder();
                    // Issue photos are read from the "ProjectIssue" folder, found the same way the
                    // project photo is found.
                    StringFormatter.appendFolderPath(context, "ProjectIssue", sb);
                    sb.append(File.separator);

                    Bitmap bitmap = StringFormatter.loadBitmap(sb, media.mediaName);
                    // The watermark is added only when the bitmap loaded, the showTime flag is on
                    // and the original creation date exists. Its text is that date in the report's
                    // date format.
                    if (bitmap != null && dto.showTime && media.mediaOriginalCreatedDate != null) {
                        String dateStr = ImageUtils.formatDate(dateFormat, media.mediaOriginalCreatedDate);
                        bitmap = ImageUtils.drawWatermark(bitmap, dateStr);
                    }

                    // Columns advance only when an image was created. A photo that is skipped or
                    // fails to load therefore gives up its pair of columns, and the next photo
                    // moves into that slot.
                    WritableImage sheetImage = createImage(bitmap, colNum, rowNum, 2, 1, dto.imageSize);
                    if (sheetImage != null) {
                        // The merge spans colNum and colNum+1, and the increment on the next line
                        // moves past the pair. For example, an image at 11 merges 11-12 and leaves
                        // colNum at 13.
                        sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                        // In jxl, row heights are in twentieths of a point, so 50 * 40 = 2000
                        // means 100 points. This runs for every added image but always sets the
                        // same height.
                        sheetWriter.setRowView(rowNum, 50 * 40);
                        colNum++;
                        sheetWriter.addImage(sheetImage);
                    }
                }
            }
        }
    }
}
