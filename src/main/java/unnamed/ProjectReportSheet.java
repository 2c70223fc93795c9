package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.valrivex.R;

import java.io.File;
import java.util.List;

import jxl.write.biff.JxlWriteException;

/**
 * Writes a project report sheet: a header block with the project photo and label/value rows, then
 * a table with one row per media bundle.
 */
public class ProjectReportSheet extends BaseReportSheet {
    public static final String TAG = "tq";

    public ProjectReportSheet(Context context, List<MediaBundle> mediaBundles,
                              SyncRepository2 syncRepository, GenReportDto genReportDto, String reportName, String timestampedName) {
        super(context, mediaBundles, syncRepository, genReportDto, reportName, timestampedName);
    }

    /**
     * Writes the project header block in rows 0 to 10, columns 0 to 16, from dto and its list
     * item. Each row appears only if its flag is set, and rows 1 to 3 also need a non-empty value.
     */
    public final void writeHeaderRows(SheetWriter sheetWriter) throws JxlWriteException {
        ListItem2 listItem = dto.listItem;
        String dateFormat = dto.dateFormat;

        // The project photo is added only when enabled and a path is set. The file path is the
        // ProjectPhoto folder, a separator, then the stored name. If the bitmap fails to load, the
        // photo is left out and no error is raised.
        if (dto.showPhoto && !TextUtils.isEmpty(listItem.data.photoPath)) {
            StringBuilder sb = new StringBuilder();
            StringFormatter.appendFolderPath(context, "ProjectPhoto", sb);
            sb.append(File.separator);

            Bitmap bitmap = StringFormatter.loadBitmap(sb, listItem.data.photoPath);
            if (bitmap != null) {
                // The 3 and 13 line up with the label column (3) and the issue table header row
                // (13). This puts the project photo to the left of the header labels and above the
                // table.
                SheetImage sheetImage = createImage(bitmap, 0, 0, 3, 13, dto.watermark);
                if (sheetImage != null) {
                    sheetWriter.addImage(sheetImage);
                }
            }
        }

        final CellFormatting titleCellFormat = createFormatting(
                12,
                Colour.LIGHT,
                Alignment.CENTRE,
                BorderLineStyle.THIN,
                BorderLineStyle.NONE,
                VerticalAlignment.CENTRE,
                BorderStyle.ALL,
                true,
                true
        );

        CellFormatting valueCellFormat = createFormatting(
                12,
                Colour.LIGHT,
                Alignment.CENTRE,
                BorderLineStyle.THIN, BorderLineStyle.MEDIUM,
                VerticalAlignment.CENTRE,
                BorderStyle.ALL,
                true,
                false
        );

        // Row 0 is taken only by row 1. Every later block increments rowNum before writing, so a
        // hidden block moves the ones after it up. A hidden row 1, though, leaves row 0 empty.
        // With all eleven blocks shown, rows 0 to 10 are used.
        int rowNum = 0;
        if (dto.showRow1 && !TextUtils.isEmpty(listItem.data.row1Value)) {
            LabelCell label = new LabelCell(3, rowNum, dto.row1Label, titleCellFormat);
            sheetWriter.addCell(label);

            LabelCell value = new LabelCell(6, rowNum, listItem.data.row1Value, valueCellFormat);
            sheetWriter.addCell(value);
            // The label spans columns 3 to 4 and the value spans columns 6 to 16. Column 5 is
            // never merged and stays as a gap. Every block below uses the same layout.
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showRow2 && !TextUtils.isEmpty(listItem.data.row2Value)) {
            rowNum++;
            LabelCell label = new LabelCell(3, rowNum, dto.row2Label, titleCellFormat);
            sheetWriter.addCell(label);

            LabelCell value = new LabelCell(6, rowNum, listItem.data.row2Value, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showAddress && !TextUtils.isEmpty(listItem.data.addressValue)) {
            rowNum++;
            LabelCell label = new LabelCell(3, rowNum, context.getString(R.string.address), titleCellFormat);
            sheetWriter.addCell(label);

            LabelCell value = new LabelCell(6, rowNum, listItem.data.addressValue, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        // Unlike rows 1 to 3, row 4 and row 5 are written even when their value is empty. The
        // value is formatted with the report's date format.
        if (dto.showRow4) {
            rowNum++;
            LabelCell label = new LabelCell(3, rowNum, dto.row4Label, titleCellFormat);
            sheetWriter.addCell(label);

            String dateStr = ImageUtils.formatDate(dateFormat, listItem.data.row4Value);
            LabelCell value = new LabelCell(6, rowNum, dateStr, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showRow5) {
            rowNum++;
            LabelCell label = new LabelCell(3, rowNum, dto.row5Label, titleCellFormat);
            sheetWriter.addCell(label);

            String dateStr = ImageUtils.formatDate(dateFormat, listItem.data.row5Value);
            LabelCell value = new LabelCell(6, rowNum, dateStr, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showClientCompany) {
            rowNum++;
            LabelCell label = new LabelCell(3, rowNum, context.getString(R.string.client_company), titleCellFormat);
            sheetWriter.addCell(label);

            LabelCell value = new LabelCell(6, rowNum, listItem.data.clientCompany, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showClientName) {
            rowNum++;
            LabelCell label = new LabelCell(3, rowNum, context.getString(R.string.client_name), titleCellFormat);
            sheetWriter.addCell(label);

            LabelCell value = new LabelCell(6, rowNum, listItem.data.clientName, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showAuditorCompany) {
            rowNum++;
            LabelCell label = new LabelCell(3, rowNum, context.getString(R.string.auditor_company), titleCellFormat);
            sheetWriter.addCell(label);

            LabelCell value = new LabelCell(6, rowNum, listItem.data.auditorCompany, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showAuditorName) {
            rowNum++;
            LabelCell label = new LabelCell(3, rowNum, context.getString(R.string.auditor_name), titleCellFormat);
            sheetWriter.addCell(label);

            LabelCell value = new LabelCell(6, rowNum, listItem.data.auditorName, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showTotalIssues) {
            rowNum++;
            // A null bundle list counts as zero issues, so the total row still shows a number.
            Integer ic = mediaBundles != null ? mediaBundles.size() : 0;
            IntegerCell numValue = new IntegerCell(6, rowNum, ic, valueCellFormat);

            String label = context.getString(R.string.total)+" "+dto.totalLabel;
            LabelCell labelCell = new LabelCell(3, rowNum, label, titleCellFormat);
            sheetWriter.addCell(labelCell);
            sheetWriter.addCell(numValue);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
        if (dto.showTotalCount) {
            rowNum++;
            LabelCell label = new LabelCell(3, rowNum, context.getString(R.string.total)+dto.priorityLabel, titleCellFormat);
            sheetWriter.addCell(label);

            // This total comes from the list item, not from the number of bundles written below.
            IntegerCell value = new IntegerCell(6, rowNum, listItem.totalCount, valueCellFormat);
            sheetWriter.addCell(value);
            sheetWriter.mergeCells(3,rowNum,+4,rowNum);

            sheetWriter.mergeCells(6, rowNum, 16, rowNum);
        }
    }

    /**
     * Writes the column header row at row 13 and one row per bundle from row 14. The columns shown
     * are chosen by the dto flags, and photo columns also need reportType 2.
     */
    public final void writeIssueRows(SheetWriter sheetWriter) throws JxlWriteException {
        // The header row is written only if at least one column is enabled. The issue rows below
        // are written in any case, and each cell is still controlled by the same flags.
        if (dto.showFixByDate || dto.showAssignTo || dto.showRef || dto.showTitle ||
                dto.showStatus || dto.showPriority || dto.showDueDate || dto.showLocation ||
                dto.showDescription || dto.showComments || dto.showName || dto.showPhotoRow) {

            // write header row
            final CellFormatting titleCellFormat = createFormatting(
                    12,
                    Colour.LIGHT,
                    Alignment.CENTRE,
                    BorderLineStyle.THIN,
                    BorderLineStyle.NONE,
                    VerticalAlignment.CENTRE,
                    BorderStyle.ALL,
                    true,
                    true
            );

            int colNum = 0;
            // The issue table header is fixed at row 13 and each issue goes on row 14 + index. The
            // header block above uses at most rows 0 to 10, so the two never overlap.
            int rowNum = 13;
            // Photo columns need both showPhotoRow and reportType 2. The data loop repeats this
            // test, so the header and the data rows agree on whether photo columns exist.
            final boolean showPhoto = dto.reportType == 2;
            if (dto.showRef) {
                LabelCell label = new LabelCell(colNum, rowNum, context.getString(R.string.ref_number), titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showName) {
                LabelCell label = new LabelCell(colNum, rowNum, context.getString(R.string.name), titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showFixByDate) {
                LabelCell label = new LabelCell(colNum, rowNum, dto.fixByDateLabel, titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showPriority) {
                LabelCell label = new LabelCell(colNum, rowNum, dto.priorityLabel, titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showAssignTo) {
                LabelCell label = new LabelCell(colNum, rowNum, dto.assignToLabel, titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showStatus) {
                LabelCell label = new LabelCell(colNum, rowNum, context.getString(R.string.status), titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showTitle) {
                LabelCell label = new LabelCell(colNum, rowNum, dto.titleLabel, titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showDueDate) {
                LabelCell label = new LabelCell(colNum, rowNum, dto.dueDateLabel, titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showLocation) {
                LabelCell label = new LabelCell(colNum, rowNum, dto.locationLabel, titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showDescription) {
                LabelCell label = new LabelCell(colNum, rowNum, context.getString(R.string.description), titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            if (dto.showComments) {
                LabelCell label = new LabelCell(colNum, rowNum, context.getString(R.string.comments), titleCellFormat);
                sheetWriter.addCell(label);
                colNum++;
            }
            // Eight photo headings, each merged over two columns. The ++colNum inside mergeCells
            // moves to the second column, and the colNum++ after it moves past the pair.
            if (dto.showPhotoRow && showPhoto) {
                LabelCell label1 = new LabelCell(colNum, rowNum, context.getString(R.string.photo_1), titleCellFormat);
                sheetWriter.addCell(label1);
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                LabelCell label2 = new LabelCell(colNum, rowNum, context.getString(R.string.photo_2), titleCellFormat);
                sheetWriter.addCell(label2);
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                LabelCell label3 = new LabelCell(colNum, rowNum, context.getString(R.string.photo_3), titleCellFormat);
                sheetWriter.addCell(label3);
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                LabelCell label4 = new LabelCell(colNum, rowNum, context.getString(R.string.photo_4), titleCellFormat);
                sheetWriter.addCell(label4);
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                LabelCell label5 = new LabelCell(colNum, rowNum, context.getString(R.string.photo_5), titleCellFormat);
                sheetWriter.addCell(label5);
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                LabelCell label6 = new LabelCell(colNum, rowNum, context.getString(R.string.photo_6), titleCellFormat);
                sheetWriter.addCell(label6);
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                LabelCell label7 = new LabelCell(colNum, rowNum, context.getString(R.string.photo_7), titleCellFormat);
                sheetWriter.addCell(label7);
                sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                colNum++;

                LabelCell label8 = new LabelCell(colNum, rowNum, context.getString(R.string.photo_8), titleCellFormat);
                sheetWriter.addCell(label8);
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
            int rowNum = i+14;

            boolean showPhoto = dto.reportType == 2;
            String dateFormat = dto.dateFormat;

            // A new value format is built for every issue, using the same settings as the header
            // block's value cells.
            CellFormatting valueCellFormat = createFormatting(
                    12,
                    Colour.LIGHT,
                    Alignment.CENTRE,
                    BorderLineStyle.THIN, BorderLineStyle.MEDIUM,
                    VerticalAlignment.CENTRE,
                    BorderStyle.ALL,
                    true,
                    false
            );

            final List<IssueMedia> photData = mediaBundle.getVisibleImages();
            final IssueRecord issue = mediaBundle.primary;
            // These columns must keep the same order and the same flags as the header row above. A
            // change on one side only would put values under the wrong headings.
            if (dto.showRef) {
                LabelCell value = new LabelCell(colNum, rowNum, issue.referenceNumber, valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            if (dto.showName) {
                LabelCell value = new LabelCell(colNum, rowNum, issue.name, valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            if (dto.showFixByDate) {
                String dateValue = ImageUtils.formatDate(dateFormat, issue.createdDate);
                LabelCell value = new LabelCell(colNum, rowNum, dateValue, valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            if (dto.showPriority) {
                LabelCell labelCell = new LabelCell(colNum, rowNum, issue.priority, valueCellFormat);
                sheetWriter.addCell(labelCell);
                colNum++;
            }
            if (dto.showAssignTo) {
                LabelCell labelCell = new LabelCell(colNum, rowNum, issue.assignedTo, valueCellFormat);
                sheetWriter.addCell(labelCell);
                colNum++;
            }
            if (dto.showStatus) {
                LabelCell labelCell = new LabelCell(colNum, rowNum, issue.status, valueCellFormat);
                sheetWriter.addCell(labelCell);
                colNum++;
            }
            if (dto.showTitle) {
                LabelCell labelCell = new LabelCell(colNum, rowNum, issue.title, valueCellFormat);
                sheetWriter.addCell(labelCell);
                colNum++;
            }
            if (dto.showDueDate) {
                String dateValue = ImageUtils.formatDate(dateFormat, issue.fixByDate);
                LabelCell value = new LabelCell(colNum, rowNum, dateValue, valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            if (dto.showLocation) {
                LabelCell value = new LabelCell(colNum, rowNum, issue.location, valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            if (dto.showDescription) {
                LabelCell value = new LabelCell(colNum, rowNum, issue.description, valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            // The cell is written even with no comments, so the columns to its right stay aligned
            // with their headings. Each comment becomes "<date> at <hh:mm AM/PM>", a newline, the
            // text, then a blank line.
            if (dto.showComments) {
                StringBuilder sb = new StringBuilder();

                final List<IssueComment> commentData = mediaBundle.getVisibleVideos();
                if (commentData != null && !commentData.isEmpty()) {
                    for (IssueComment comment : commentData) {
                        StringFormatter.appendFormattedDate(dateFormat, comment.commentDate, sb, " at ");
                        // "hh:mm a" is the 12-hour clock with an AM/PM marker, e.g. 03:45 PM.
                        StringFormatter.appendFormattedDate("hh:mm a", comment.commentDate, sb, "\n");
                        sb.append(comment.comment);
                        sb.append("\n\n");
                    }
                }
                LabelCell value = new LabelCell(colNum, rowNum, sb.toString(), valueCellFormat);
                sheetWriter.addCell(value);
                colNum++;
            }
            // Photos fill columns left to right from the current colNum. An entry with an empty
            // name, or one whose createImage returns null, takes no columns, so later photos shift
            // left. Nothing here limits a row to the eight headed photo columns.
            if (dto.showPhotoRow && showPhoto && photData != null && !photData.isEmpty()) {
                for (IssueMedia media : photData) {
                    if (TextUtils.isEmpty(media.mediaName)) {
                        continue;
                    }

                    StringBuilder sb = new StringBuilder();
                    // Issue photos are loaded from the ProjectIssue folder, not from the
                    // ProjectPhoto folder used for the header image.
                    StringFormatter.appendFolderPath(context, "ProjectIssue", sb);
                    sb.append(File.separator);

                    Bitmap bitmap = StringFormatter.loadBitmap(sb, media.mediaName);
                    // The date watermark is drawn only when the bitmap loaded, watermarkWithDate
                    // is set and the original creation date is present. Otherwise the bitmap goes
                    // to createImage unchanged.
                    if (bitmap != null && dto.watermarkWithDate && media.mediaOriginalCreatedDate != null) {
                        String dateStr = ImageUtils.formatDate(dateFormat, media.mediaOriginalCreatedDate);
                        bitmap = ImageUtils.drawWatermark(bitmap, dateStr);
                    }

                    SheetImage sheetImage = createImage(bitmap, colNum, rowNum, 2, 1, dto.watermark);
                    if (sheetImage != null) {
                        // Each photo spans two merged columns, and colNum moves forward by two in
                        // total. For example, a photo at column 11 merges 11..12 and the next one
                        // starts at 13.
                        sheetWriter.mergeCells(colNum, rowNum, ++colNum, rowNum);
                        sheetWriter.setColumnWidth(rowNum, 50 * 40);
                        colNum++;
                        // The image is added after its two columns are merged and colNum has moved
                        // past them.
                        sheetWriter.addImage(sheetImage);
                    }
                }
            }
        }
    }
}
