/*
 * Lays out a PDF report with iText in two parts. The cover page shows the project and client
 * lines, an auditor box pinned near the bottom, and an optional signature image. The body shows a
 * project details table and then one block per issue, with photos and labelled fields. Both parts
 * read their flags, labels and data from the inherited fontSet and its reportData, and build
 * nested PdfPTables whose cells hold the content. writeCover draws its auditor box straight onto
 * pdfWriter's direct content, so pdfWriter must be set before it runs, and it ends by starting a
 * new page for the body. The nested Helpers and Utils classes forward path, bitmap, cell and date
 * work to StringFormatter and ImageUtils.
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
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfWriter;
import com.itextpdf.text.pdf.draw.LineSeparator;
import com.valrivex.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class PdfReportWriter extends PdfReportBuilder {

    public static final String TAG4 = "zq";
    /**
     * Must be assigned before writeCover runs, because the auditor box is written to its direct
     * content rather than through the document flow.
     */
    public PdfWriter pdfWriter;
    public PdfPageDecorator pageState;

    public PdfReportWriter(Context context, List<MediaBundle> items, SyncRepository2 db, GenReportDto options, String author, String docTitle) {
        super(context, items, db, options, author, docTitle);
    }

    /**
     * Writes the cover and then calls newPage, so the body that follows starts on a page of its
     * own. The title block flows from the top, while the auditor box and signature are placed at
     * fixed coordinates measured from the bottom margin.
     */
    public final void writeCover(Document document) throws DocumentException, IOException {
        // Each font is loaded by the name held in title with Identity-H encoding and embedding on,
        // which lets iText render Unicode text in that font. The title font is 26 pt mid grey and
        // the body font is 16 pt grey.
        Font fontTitle = FontFactory.getFont(title, "Identity-H", true, 26f, Font.NORMAL, new BaseColor(109, 109, 109));
        Font fontBase = FontFactory.getFont(title, "Identity-H", true, 16f, Font.NORMAL, BaseColor.GRAY);

        PdfPCell cell;
        ReportData reportData = fontSet.reportData;
        PdfPTable table1 = new PdfPTable(1);

        cell = new PdfPCell();
        cell.setBorder(Rectangle.NO_BORDER);

        document.add(createIndent(8));

        // Each cover line is added only when its text is non-empty, so a missing field leaves no
        // blank row. The trailing "\n\n" after the title and reference adds space below them,
        // while the client name gets a single newline.
        if (!TextUtils.isEmpty(reportData.project.projectTitle))
            table1.addCell(createPaddedCell(reportData.project.projectTitle+"\n\n", Element.ALIGN_CENTER, fontTitle));

        if (!TextUtils.isEmpty(reportData.project.projectRef))
            table1.addCell(createPaddedTextCell(reportData.project.projectRef+"\n\n", Element.ALIGN_CENTER, fontBase));

        if (!TextUtils.isEmpty(reportData.project.clientName))
            table1.addCell(createPaddedTextCell(reportData.project.clientName+"\n", Element.ALIGN_CENTER, fontBase));

        if (!TextUtils.isEmpty(reportData.project.clientCompany))
            table1.addCell(createPaddedTextCell(reportData.project.clientCompany, Element.ALIGN_CENTER, fontBase));

        // This table goes into the normal document flow, unlike the auditor table below, which is
        // drawn at an absolute position.
        document.add(table1);

        // A4 is 595 points wide, so totalCellWidth is 297.5 - 30 = 267.5. The same value is used
        // as the x position below, so the box runs from 267.5 to 535 points, ending 60 points
        // short of the right page edge.
        float totalCellWidth = (PageSize.A4.getWidth() / 2f) - 30, padding = 10;
        PdfPTable table = new PdfPTable(1);
        table.setHorizontalAlignment(Element.ALIGN_RIGHT);
        table.setTotalWidth(totalCellWidth);
        // writeSelectedRows lays the table out at absolute coordinates and needs a fixed total
        // width to do so, which is why the width is locked here.
        table.setLockedWidth(true);

        cell = new PdfPCell();
        cell.setFixedHeight(140);
        cell.setBorder(Rectangle.TOP | Rectangle.RIGHT | Rectangle.BOTTOM | Rectangle.LEFT);
        cell.setPaddingTop(padding);
        cell.setPaddingLeft(1);
        cell.setPaddingRight(padding);
        cell.setPaddingBottom(padding);

        // These stay empty when the project fields are blank, so in the length check below they
        // count as 0 characters.
        String auditorName = "";
        String company = "";

        if (!TextUtils.isEmpty(reportData.project.auditorName)) {
            auditorName = reportData.project.auditorName;
            // The name cell gets 5 points of bottom padding to set it apart from the company line
            // under it.
            cell = createPaddedTextCell(auditorName+"\n", Element.ALIGN_RIGHT, fontBase);
            cell.setPaddingBottom(5);
            table.addCell(cell);
        }

        if (!TextUtils.isEmpty(reportData.project.auditorCompany)){
            company = reportData.project.auditorCompany;
            table.addCell(createPaddedTextCell(company+"\n", Element.ALIGN_RIGHT, fontBase));
        }

        // The date row appears only when a report date is set, formatted with the report's date
        // pattern.
        if (fontSet.reportDate != null)
            table.addCell(createPaddedTextCell(Utils.formatDate(fontSet.dateFormat, fontSet.reportDate), Element.ALIGN_RIGHT, fontBase));

        // Rows 0 to -1 mean all rows, and the y value is the table's top edge measured up from the
        // page bottom. When both texts are 50 characters or fewer, the top sits 110 points above
        // the bottom margin. A 51-character name raises it to 150, giving 40 more points for lines
        // that wrap.
        if (auditorName.length() <= 50 && company.length() <= 50)
            table.writeSelectedRows(0, -1, totalCellWidth, document.bottomMargin() + 110, pdfWriter.getDirectContent());
        else
            table.writeSelectedRows(0, -1, totalCellWidth, document.bottomMargin() + 150, pdfWriter.getDirectContent());

        // The signature path is built from the "AuditorSignature" directory, then the file
        // separator, then the stored file name. Nothing is drawn when the field is empty or
        // loadImage returns null.
        if (!TextUtils.isEmpty(reportData.project.auditorSignature)) {
            StringBuilder signPath = new StringBuilder();
            Helpers.appendDirectory(context, "AuditorSignature", signPath);
            Image signImage = loadImage(signPath.append(File.separator).append(reportData.project.auditorSignature).toString(), 5, fontSet.imageSize);

            if (signImage != null) {
                // scaleToFit keeps the aspect ratio within a third of the content width and a
                // quarter of the content height. For example, with 700 points of content height
                // the image is at most 175 points tall.
                signImage.scaleToFit((getContentWidth(document) / 3f), ((getContentHeight(document)/2f)/2f));
                // The image is placed at the left margin, 20 points below the bottom margin line.
                // This puts it inside the bottom margin, beneath the auditor box.
                signImage.setAbsolutePosition(document.left(), document.bottomMargin() - 20);
                document.add(signImage);
            }
        }

        document.newPage();
    }

    /**
     * Writes the project section first, if any project flag is on, and then the issues section, if
     * items is not null. An empty list still gets the issues heading but no issue blocks.
     */
    public final void writeBody(Document document) throws DocumentException, IOException {

        Font titleFont, boldFont;

        //WRITE FORM
        if (fontSet.showProjectTitle || fontSet.showProjectPhoto || fontSet.showProjectAddress || fontSet.showProjectStartDate || fontSet.showProjectEndDate || fontSet.showProjectClientCompany || fontSet.showProjectClientName || fontSet.showProjectAuditorCompany || fontSet.showProjectAuditorName || fontSet.showProjectTotalIssue || fontSet.showProjectReference || fontSet.showProjectTotalLocation) {
            // This block runs only when at least one project field flag is on. With all of them
            // off, the body goes straight to the issues heading. The 20 pt grey heading text is
            // the project name label.
            titleFont = FontFactory.getFont(title, "Identity-H", true, 20f, Font.NORMAL, BaseColor.GRAY);
            writeSectionTitle(document, fontSet.projectNameLabel, titleFont);

            ReportData reportData = fontSet.reportData;
            PdfPCell cell;

            // The outer table has three columns. The details cell spans two of them and the photo,
            // when present, takes the third.
            PdfPTable table = new PdfPTable(3);
            table.setWidthPercentage(100);
            // Because the width is locked, the total width of exactly the content width is used
            // instead of the 100 percent setting.
            table.setTotalWidth(getContentWidth(document));
            table.setLockedWidth(true);
            table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // With splitLate off and splitRows on, a row too tall for the space left is split on
            // the current page instead of being moved whole to the next page.
            table.setSplitLate(false);
            table.setSplitRows(true);

            // A two-column label/value table, so each field adds one label cell and one value cell
            // to form a row.
            PdfPTable table2 = new PdfPTable(2);
            table2.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            table2.setSplitLate(false);
            table2.setSplitRows(true);

            String dateFormat = fontSet.dateFormat;

            // Despite its name, boldFont is a normal-weight 8 pt grey font. It differs from
            // baseFont, which is dark grey, only in colour.
            boldFont = FontFactory.getFont(title, "Identity-H", true, 8f, Font.NORMAL, BaseColor.GRAY);
            Font baseFont = FontFactory.getFont(title, "Identity-H", true, 8f, Font.NORMAL, BaseColor.DARK_GRAY);

            cell = new PdfPCell();

            // Each row is added only when its flag is on and its value is non-empty. A hidden or
            // blank field leaves no gap in the table.
            if (fontSet.showProjectTitle && !TextUtils.isEmpty(reportData.project.projectTitle)) {
                table2.addCell(createUnpaddedCell(fontSet.projectNameLabel+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, reportData.project.projectTitle, Element.ALIGN_TOP, baseFont, table2);
            }

            if (fontSet.showProjectReference && !TextUtils.isEmpty(reportData.project.projectRef)) {
                table2.addCell(createUnpaddedCell(fontSet.jobRefText+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, reportData.project.projectRef, Element.ALIGN_TOP, baseFont, table2);
            }

            if (fontSet.showProjectAddress && !TextUtils.isEmpty(reportData.project.projectAddress)) {
                table2.addCell(createUnpaddedCell(context.getString(R.string.address)+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, reportData.project.projectAddress, Element.ALIGN_TOP, baseFont, table2);
            }

            // Date rows format the value inline with the report's date pattern instead of going
            // through writeTextCell. They are skipped when the date is null.
            if (fontSet.showProjectStartDate && reportData.project.projectStartDate != null) {
                table2.addCell(createUnpaddedCell(fontSet.startDateLabel+":", Element.ALIGN_TOP, boldFont));
                table2.addCell(createUnpaddedCell(Utils.formatDate(dateFormat, reportData.project.projectStartDate), Element.ALIGN_TOP, baseFont));
                table2.completeRow();
            }

            if (fontSet.showProjectEndDate && reportData.project.projectEndDate != null) {
                table2.addCell(createUnpaddedCell(fontSet.endDateLabel+":", Element.ALIGN_TOP, boldFont));
                table2.addCell(createUnpaddedCell(Utils.formatDate(dateFormat, reportData.project.projectEndDate), Element.ALIGN_TOP, baseFont));
                table2.completeRow();
            }

            if (fontSet.showProjectClientCompany && !TextUtils.isEmpty(reportData.project.clientCompany)) {
                table2.addCell(createUnpaddedCell(context.getString(R.string.client_company)+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, reportData.project.clientCompany, Element.ALIGN_TOP, baseFont, table2);
            }

            if (fontSet.showProjectClientName && !TextUtils.isEmpty(reportData.project.clientName)) {
                table2.addCell(createUnpaddedCell(context.getString(R.string.client_name)+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, reportData.project.clientName, Element.ALIGN_TOP, baseFont, table2);
            }

            if (fontSet.showProjectAuditorCompany && !TextUtils.isEmpty(reportData.project.auditorCompany)) {
                table2.addCell(createUnpaddedCell(context.getString(R.string.auditor_company)+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, reportData.project.auditorCompany, Element.ALIGN_TOP, baseFont, table2);
            }

            if (fontSet.showProjectAuditorName && !TextUtils.isEmpty(reportData.project.auditorName)) {
                table2.addCell(createUnpaddedCell(context.getString(R.string.auditor_name)+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, reportData.project.auditorName, Element.ALIGN_TOP, baseFont, table2);
            }

            // The total is "0" when items is null and otherwise the list size, so 12 issues show
            // as "12".
            String issues = "0";
            if (items != null)
                issues = String.valueOf(items.size());

            if (fontSet.showProjectTotalIssue){
                // The label joins the total text and the multi-issue label with nothing between
                // them, then adds a colon.
                table2.addCell(createUnpaddedCell(context.getString(R.string.total)+fontSet.multiIssueText+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, issues, Element.ALIGN_TOP, baseFont, table2);
            }

            if (fontSet.showProjectTotalLocation){
                table2.addCell(createUnpaddedCell(context.getString(R.string.total)+fontSet.locationTitleLabel+":", Element.ALIGN_TOP, boldFont));
                table2.addCell(createUnpaddedCell(String.valueOf(reportData.locationCount), Element.ALIGN_TOP, baseFont));
                table2.completeRow();
            }

            // The details table is wrapped in a cell spanning two of the outer table's three
            // columns, with 10 points above and below and a 20-point left inset.
            cell = new PdfPCell(table2);
            cell.setColspan(2);
            cell.setPaddingBottom(10);
            cell.setPaddingTop(10);
            cell.setPaddingLeft(20);
            cell.setBorder(Rectangle.NO_BORDER);
            table.addCell(cell);

            //WRITE PROJECT PHOTO
            if (fontSet.showProjectPhoto && !TextUtils.isEmpty(reportData.project.projectPhoto)) {
                // The photo gets a third of the content width. With 535 points of content width
                // that is about 178.3, and scaleToFit keeps the photo's shape inside a 178.3-point
                // square.
                float cellWidth1 = (getContentWidth(document) / 3f);

                StringBuilder photoPath = new StringBuilder();
                Helpers.appendDirectory(context, "ProjectPhoto", photoPath);
                Image image = toImage(Helpers.loadBitmap(photoPath.append(File.separator), reportData.project.projectPhoto), 5, fontSet.imageSize);

                if (image != null) {
                    image.scaleToFit(cellWidth1, cellWidth1);
                    // The true flag makes the image fit the cell's width.
                    cell = new PdfPCell(image, true);
                    cell.setPaddingRight(20);
                    cell.setPaddingTop(15);
                    cell.setBorder(Rectangle.NO_BORDER);
                    table.addCell(cell);
                }
            }

            // completeRow pads the unfinished row with default cells when no photo was added.
            // iText drops an incomplete row, so without this the details would never be written.
            table.completeRow();
            document.add(table);
            document.add(createIndent(1));
        }

        // When items is null, only the project section, if any, has been written.
        if (items == null)
            return;

        PdfPCell cell;
        PdfPTable table1, table4;
        PdfPTable table3;

        //WRITE ISSUES
        Font boldFontTitle = FontFactory.getFont(title, "Identity-H", true, 20f, Font.NORMAL, BaseColor.DARK_GRAY);
        // The issues heading is written even when the list is empty, followed by createIndent(2)
        // before the first issue.
        writeSectionTitle(document, fontSet.multiIssueText, boldFontTitle);
        document.add(createIndent(2));

        for (MediaBundle issue : items) {
            // Each issue gets its own three-column table: an optional photo block in one column
            // and a details cell spanning two.
            table1 = new PdfPTable(3);
            table1.setWidthPercentage(100);
            table1.setTotalWidth(getContentWidth(document));
            table1.setLockedWidth(true);
            table1.getDefaultCell().setBorder(Rectangle.NO_BORDER);

            // The photo block is built only when issue photos are shown and reportType is 2.
            // Otherwise the details cell fills the first two columns and completeRow pads the
            // third.
            if (fontSet.showIssuePhoto && fontSet.reportType == 2) {
                table3 = new PdfPTable(3);
                // The relative widths 70:20:20 give the main photo about 64 percent and each
                // thumbnail column about 18 percent of a block that is a third of the content
                // width minus 30.
                table3.setWidths(new int[]{70, 20, 20});
                table3.setTotalWidth((getContentWidth(document) / 3f) - 30);
                table3.setLockedWidth(true);
                table3.getDefaultCell().setBorder(Rectangle.NO_BORDER);

                List<IssueMedia> images = issue.getVisibleImages();
                if (images != null && !images.isEmpty() && fontSet.reportType == 2) {
                    String dateFormat = fontSet.dateFormat;
                    // colSize is 70 percent of a third of the content width, less 15. With 535
                    // points of content width: 178.33 × 0.7 = 124.8, and 124.8 - 15 = 109.8.
                    float colSize = ((getContentWidth(document) / 3f) * 70 / 100) - 15;

                    // The first visible image is drawn large here. Index 0 is also the first entry
                    // in the thumbnail column below, so it appears twice.
                    if (!TextUtils.isEmpty(images.get(0).mediaName)) {
                        StringBuilder mainImgPath = new StringBuilder();
                        Helpers.appendDirectory(context, "ProjectIssue", mainImgPath);
                        Bitmap mainImgBitmap = Helpers.loadBitmap(mainImgPath.append(File.separator), images.get(0).mediaName);
                        // With showTime on and a capture date present, the bitmap is stamped with
                        // the date pattern followed by a 12-hour time before it becomes an image.
                        if (fontSet.showTime && images.get(0).mediaOriginalCreatedDate != null)
                            mainImgBitmap = Utils.drawWatermark(mainImgBitmap, Utils.formatDate(dateFormat + " " + "hh:mm a", images.get(0).mediaOriginalCreatedDate));
                        Image mainImage = toImage(mainImgBitmap, 5, fontSet.imageSize);

                        // If the main image cannot be made, no cell is added and the thumbnail
                        // columns shift one column to the left. completeRow then pads the rest of
                        // the row.
                        if (mainImage != null) {
                            mainImage.scaleToFit(colSize, colSize);
                            cell = new PdfPCell(mainImage, true);
                            cell.setPaddingTop(2);
                            cell.setPaddingLeft(10);
                            cell.setPaddingRight(10);
                            cell.setPaddingBottom(2);
                            cell.setBorder(Rectangle.NO_BORDER);
                            table3.addCell(cell);
                        }
                    }

                    PdfPTable col1, col2;
                    // Each thumbnail slot is a quarter of colSize, so four stacked thumbnails
                    // roughly match the main photo's height. With colSize 109.8 each slot is
                    // 27.45, and scaleAbsolute stretches the image to 23.45 × 25.45 without
                    // keeping its aspect ratio.
                    float cellSize = colSize / 4f,
                            adjustmentMargin = 4, imageSize = cellSize - adjustmentMargin, referenceMargin = 2, imageSize2 = cellSize - referenceMargin;
                    //create first column with 4 images inside
                    col1 = new PdfPTable(1);
                    col1.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                    col1.setSplitLate(false);
                    col1.setSplitRows(true);
                    // Images 0 to 3 go in the first column. Missing indexes, blank names and
                    // images that fail to load are skipped, so the column can hold fewer than
                    // four.
                    for (int x = 0; x < 4; x++) {
                        if (images.size() > x && !TextUtils.isEmpty(images.get(x).mediaName)) {
                            StringBuilder imgPath = new StringBuilder();
                            Helpers.appendDirectory(context, "ProjectIssue", imgPath);
                            Bitmap imgBitmap = Helpers.loadBitmap(imgPath.append(File.separator), images.get(x).mediaName);
                            if (fontSet.showTime && images.get(x).mediaOriginalCreatedDate != null)
                                imgBitmap = Utils.drawWatermark(imgBitmap, Utils.formatDate(dateFormat + " " + "hh:mm a", images.get(x).mediaOriginalCreatedDate));
                            Image image = toImage(imgBitmap, 5, fontSet.imageSize);

                            if (image != null) {
                                image.scaleAbsolute(imageSize, imageSize2);
                                cell = new PdfPCell(image);
                                cell.setBorder(Rectangle.NO_BORDER);
                                cell.setPaddingTop(2);
                                cell.setPaddingLeft(2);
                                cell.setPaddingRight(10);
                                cell.setPaddingBottom(2);
                                col1.addCell(cell);
                                col1.completeRow();
                            }
                        }
                    }

                    cell = new PdfPCell(col1);
                    cell.setBorder(Rectangle.NO_BORDER);
                    table3.addCell(cell);

                    //create second column with 4 images inside
                    if (images.size() > 4) {
                        // The second column is built only when there are more than four images,
                        // and it holds images 4 to 7. Images from index 8 onward do not appear.
                        col2 = new PdfPTable(1);
                        col2.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                        col2.setSplitLate(false);
                        col2.setSplitRows(true);
                        col1.setPaddingTop(10);
                        for (int x = 4; x < 8; x++) {
                            if (images.size() > x && !TextUtils.isEmpty(images.get(x).mediaName)) {
                                StringBuilder imgPath = new StringBuilder();
                                Helpers.appendDirectory(context, "ProjectIssue", imgPath);
                                Bitmap imgBitmap = Helpers.loadBitmap(imgPath.append(File.separator), images.get(x).mediaName);
                                if (fontSet.showTime && images.get(x).mediaOriginalCreatedDate != null)
                                    imgBitmap = Utils.drawWatermark(imgBitmap, Utils.formatDate(dateFormat + " " + "hh:mm a", images.get(x).mediaOriginalCreatedDate));
                                Image image = toImage(imgBitmap, 5, fontSet.imageSize);

                                if (image != null) {
                                    image.scaleAbsolute(imageSize, imageSize2);
                                    cell = new PdfPCell(image);
                                    cell.setBorder(Rectangle.NO_BORDER);
                                    cell.setPaddingTop(2);
                                    cell.setPaddingLeft(2);
                                    cell.setPaddingRight(10);
                                    cell.setPaddingBottom(2);
                                    col2.addCell(cell);
                                    col2.completeRow();
                                }
                            }
                        }

                        cell = new PdfPCell(col2);
                        cell.setBorder(Rectangle.NO_BORDER);
                        table3.addCell(cell);
                    }
                    // With four or fewer images there is no second column, and completeRow fills
                    // the empty slot so the row is kept.
                    table3.completeRow();
                }

                // The photo block becomes the first cell of the issue table, with 10 points of
                // bottom padding. When the image list is empty, table3 has no rows but is still
                // added.
                cell = new PdfPCell(table3);
                cell.setBorder(Rectangle.NO_BORDER);
                cell.setPaddingBottom(10f);
                table1.addCell(cell);
            }

            // A two-column label/value table for the issue's fields, built in the same way as the
            // project details table.
            table4 = new PdfPTable(2);
            table4.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            boldFont = FontFactory.getFont(title, "Identity-H", true, 8f, Font.NORMAL, BaseColor.GRAY);
            Font baseFont = FontFactory.getFont(title, "Identity-H", true, 8f, Font.NORMAL, BaseColor.DARK_GRAY);
            String dateFormat = fontSet.dateFormat;

            IssueRecord issueRecord = issue.primary;

            cell = new PdfPCell();

            // As in the project table, each row depends on both its flag and a non-empty value, so
            // absent fields leave no blank rows.
            if (fontSet.showIssueTitle && !TextUtils.isEmpty(issueRecord.issueTitle)) {
                table4.addCell(createUnpaddedCell(fontSet.singleIssueText+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, issueRecord.issueTitle, Element.ALIGN_TOP, baseFont, table4);
            }

            if (fontSet.showIssueReference && !TextUtils.isEmpty(issueRecord.referenceId)) {
                table4.addCell(createUnpaddedCell(context.getString(R.string.reference)+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, issueRecord.referenceId, Element.ALIGN_TOP, baseFont, table4);
            }

            if (fontSet.showIssueDescription && !TextUtils.isEmpty(issueRecord.issueDescription)) {
                table4.addCell(createUnpaddedCell(context.getString(R.string.description)+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, issueRecord.issueDescription, Element.ALIGN_TOP, baseFont, table4);
            }

            if (fontSet.showIssueDateRaised && issueRecord.issueCreatedDate != null) {
                table4.addCell(createUnpaddedCell(fontSet.createdDateLabel+":", Element.ALIGN_TOP, boldFont));
                table4.addCell(createUnpaddedCell(Utils.formatDate(dateFormat, issueRecord.issueCreatedDate), Element.ALIGN_TOP, baseFont));
                table4.completeRow();
            }

            if (fontSet.showIssueLocation && !TextUtils.isEmpty(issueRecord.locationTitle)) {
                table4.addCell(createUnpaddedCell(fontSet.locationTitleLabel+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, issueRecord.locationTitle, Element.ALIGN_TOP, baseFont, table4);
            }

            if (fontSet.showIssueTag && !TextUtils.isEmpty(issueRecord.issueTag)) {
                table4.addCell(createUnpaddedCell(fontSet.tagText+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, issueRecord.issueTag, Element.ALIGN_TOP, baseFont, table4);
            }

            if (fontSet.showIssueStatus && !TextUtils.isEmpty(issueRecord.issueStatus)) {
                table4.addCell(createUnpaddedCell(context.getString(R.string.status)+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, issueRecord.issueStatus, Element.ALIGN_TOP, baseFont, table4);
            }

            if (fontSet.showIssuePriority && !TextUtils.isEmpty(issueRecord.issuePriority)) {
                table4.addCell(createUnpaddedCell(fontSet.priorityLabel+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, issueRecord.issuePriority, Element.ALIGN_TOP, baseFont, table4);
            }

            if (fontSet.showIssueFixByDate && issueRecord.issueFixByDate != null) {
                table4.addCell(createUnpaddedCell(fontSet.fixByDateText+":", Element.ALIGN_TOP, boldFont));
                table4.addCell(createUnpaddedCell(Utils.formatDate(dateFormat, issueRecord.issueFixByDate), Element.ALIGN_TOP, baseFont));
                table4.completeRow();
            }

            if (fontSet.showIssueAssignTo && !TextUtils.isEmpty(issueRecord.issueAssignTo)) {
                table4.addCell(createUnpaddedCell(fontSet.assignToText+":", Element.ALIGN_TOP, boldFont));
                Helpers.writeTextCell(this, issueRecord.issueAssignTo, Element.ALIGN_TOP, baseFont, table4);
            }

            // Comments are taken from getVisibleVideos, whose element type is IssueComment. Each
            // one is written as the date, a space, the "at" string, a space, the 12-hour time, a
            // newline, the text and a blank line.
            if (fontSet.showComments) {
                StringBuilder comments = new StringBuilder();
                List<IssueComment> visibleComments = issue.getVisibleVideos();
                if (visibleComments != null && !visibleComments.isEmpty()) {
                    for (IssueComment comment : visibleComments) {
                        Helpers.appendDate(dateFormat, comment.commentDate, comments, " ");
                        comments.append(context.getString(R.string.at));
                        comments.append(" ");
                        Helpers.appendDate("hh:mm a", comment.commentDate, comments, "\n");
                        comments.append(comment.comment);
                        comments.append("\n\n");
                    }
                }

                // The comments row is added only when at least one comment produced text, so an
                // empty or null list adds nothing.
                if (!TextUtils.isEmpty(comments.toString())) {
                    table4.addCell(createUnpaddedCell(context.getString(R.string.commnets)+":", Element.ALIGN_TOP, boldFont));
                    table4.addCell(createUnpaddedCell(comments.toString(), Element.ALIGN_TOP, baseFont));
                    table4.completeRow();
                }
            }

            // The details cell spans two columns, with 40-point insets on the left and right.
            cell = new PdfPCell(table4);
            cell.setPaddingLeft(40);
            cell.setColspan(2);
            cell.setPaddingRight(40);
            cell.setBorder(Rectangle.NO_BORDER);
            table1.addCell(cell);

            // completeRow pads the row when the photo block was skipped and only two of the three
            // columns are filled.
            table1.completeRow();
            document.add(table1);

            // A separator is drawn after each issue when any issue flag is on. It spans 95 percent
            // of the width and is black with alpha 68 of 255, so it looks light grey, with
            // createIndent(1) before and after it.
            if (fontSet.showIssueTitle || fontSet.showIssuePhoto || fontSet.showIssueTag || fontSet.showIssueAssignTo || fontSet.showIssueStatus || fontSet.showIssuePriority || fontSet.showIssueDateRaised || fontSet.showComments || fontSet.showIssueFixByDate || fontSet.showIssueDescription || fontSet.showIssueReference || fontSet.showIssueLocation){
                LineSeparator separatorin = new LineSeparator();
                separatorin.setPercentage(95);
                separatorin.setLineColor(new BaseColor(0, 0, 0, 68));
                document.add(createIndent(1));
                document.add(separatorin);
                document.add(createIndent(1));
            }
        }
    }

    /**
     * Writes a heading as a one-cell table, 40 points narrower than the content width, whose only
     * visible border is a grey line under the text.
     */
    public final void writeSectionTitle(Document document, String text, Font font) throws DocumentException {
        PdfPCell cell;
        PdfPTable table = new PdfPTable(1);
        table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
        table.setTotalWidth(getContentWidth(document) - 40);
        table.setLockedWidth(true);

        cell = new PdfPCell();

        // Variable borders are needed for the bottom border colour to apply to that side alone.
        // Border padding adds the border width to the padding, so the line does not touch the
        // text.
        cell.setUseVariableBorders(true);
        cell.setUseBorderPadding(true);
        cell.setPaddingBottom(10);
        cell.setPaddingTop(0);
        cell.setBorder(Rectangle.BOTTOM);
        cell.setBorderColorBottom(BaseColor.GRAY);
        // Adding the paragraph with addElement puts the cell in composite mode, so the paragraph's
        // own left alignment and font are used.
        cell.addElement(createParagraph(text, Element.ALIGN_LEFT, font));

        table.addCell(cell);
        table.completeRow();
        document.add(table);
    }

    /** The helper names this writer calls, on StringFormatter's and ImageUtils' helpers. */
    static class Helpers {
        /**
         * The writer builds every image path as this directory, then the file separator, then the
         * stored file name.
         */
        static void appendDirectory(Context context, String str, StringBuilder sb) { StringFormatter.appendExternalFilesPath(context, str, sb); }
        /**
         * The bitmap returned here goes straight to toImage or drawWatermark in the writer.
         */
        static Bitmap loadBitmap(StringBuilder sb, String str) { return StringFormatter.buildSquareBitmap(sb, str); }
        /**
         * In writeBody this follows each label cell and supplies the value for the second column
         * of the given table.
         */
        static void writeTextCell(PdfReportWriter writer, String text, int position, Font font, PdfPTable table) { StringFormatter.addWriterCell(writer, text, position, font, table); }
        /**
         * Appends the formatted date and then the suffix str. Comments use " " after the date and
         * "\n" after the time.
         */
        static void appendDate(String format, java.util.Date date, StringBuilder sb, String str) { StringFormatter.appendFormattedDate(format, date, sb, str); }
    }

    static class Utils {
        /**
         * Used for every date in the report, with the pattern taken from fontSet or built from it
         * plus a 12-hour time.
         */
        static String formatDate(String format, java.util.Date date) { return ImageUtils.formatDate(format, date); }
        /**
         * Returns the bitmap that carries the stamped text. The writer uses it in place of the
         * original.
         */
        static Bitmap drawWatermark(Bitmap bitmap, String text) { return ImageUtils.drawWatermark(bitmap, text); }
    }
}
