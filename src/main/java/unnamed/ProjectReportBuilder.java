/*
 * Writes the pages of a PDF project report with iText on top of PdfReportBuilder. The inherited
 * fields are fontSet, items, context and the font name in title, and the inherited helpers include
 * createParagraph, createPaddedCell, createIndent, loadImage, toImage and the content-size
 * getters. addCoverPage writes the project title, a blue header box, and a logo and signature at
 * fixed positions. addSummaryPage writes a banner and a four-column label/value table of project
 * facts, and addItemSections writes a banner, a photo grid and two detail tables for each
 * MediaBundle. Every section obeys the show* flags in fontSet, and addSectionBanner draws the
 * headings for both the summary and the items.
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
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.valrivex.R;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * Every table and image size is taken from getContentWidth or getContentHeight of the document
 * passed in, so the layout follows that document's page size and margins.
 */
public class ProjectReportBuilder extends PdfReportBuilder {

    public static final String logTag = "xq";

    /**
     * Passes every argument to PdfReportBuilder unchanged; this class adds no instance state of
     * its own.
     */
    public ProjectReportBuilder(Context context, List<MediaBundle> items, SyncRepository2 syncRepository, 
            GenReportDto genReportDto, String font, String template) {
        super(context, items, syncRepository, genReportDto, font, template);
    }


    /**
     * Always ends with newPage, so whatever is written next starts on a fresh page. The logo and
     * signature are placed at absolute positions, so they do not push the flowing content.
     */
    public final void addCoverPage(Document document) throws DocumentException, IOException {
        // Here title is still the inherited font name; the local Paragraph named title, declared
        // on the next line, shadows the field from then on.
        Font rubFont = FontFactory.getFont(title, BaseFont.IDENTITY_H, true, 26, Font.BOLD, BaseColor.BLACK);
        Paragraph title = createParagraph(fontSet.reportData.project.projectTitle, 0, rubFont);
        addBlankLines(title, 1);
        document.add(title);

        // A one-cell table serves as a coloured box. Locking it to the content width makes the
        // blue background span the whole line whatever the text length.
        PdfPTable tableHeader = new PdfPTable(1);
        tableHeader.setWidthPercentage(100f);
        tableHeader.setTotalWidth( getContentWidth( document ) );
        tableHeader.setLockedWidth(true);
        PdfPCell headerCell = new PdfPCell();
        // This is the same RGB blue as the banners in addSectionBanner, so both places need
        // changing together to keep the report consistent.
        headerCell.setBackgroundColor( new BaseColor( 95, 142, 244 ) );
        headerCell.setPadding(10f);

        // this.title is required because the local Paragraph title now shadows the font-name
        // field. Without this., a Paragraph would be passed where getFont expects a String and the
        // code would not compile.
        Font fontHeader = FontFactory.getFont(this.title, BaseFont.IDENTITY_H, true, 18, Font.BOLD, BaseColor.WHITE);
        Paragraph title1 = createParagraph(fontSet.reportData.project.projectRef, 0, fontHeader);
        addBlankLines(title1, 1);
        headerCell.addElement(title1);
        // The auditor name, the company and the report date are each added only when present, so
        // the box shrinks instead of showing blank lines.
        if ( !TextUtils.isEmpty( fontSet.reportData.project.auditorName ) ) {
            headerCell.addElement( createParagraph( fontSet.reportData.project.auditorName, 2, fontHeader) );
        }
        if ( !TextUtils.isEmpty( fontSet.reportData.project.auditorCompany ) ) {
            headerCell.addElement( createParagraph( fontSet.reportData.project.auditorCompany, 2, fontHeader) );
        }
        if ( fontSet.reportDate != null ) {
            headerCell.addElement( createParagraph(
                    ImageUtils.formatDate(fontSet.dateFormat, fontSet.reportDate), 2, fontHeader) );
        }
        headerCell.addElement( createIndent(1) );
        tableHeader.addCell(headerCell);
        tableHeader.completeRow();

        document.add( tableHeader );

        // The logo name is resolved under the CompanyLogo folder. An empty name skips the whole
        // block, and a null result from loadImage leaves the logo out without an error.
        if ( !TextUtils.isEmpty( fontSet.reportData.project.logo ) ) {
            StringBuilder path = new StringBuilder();
            TextHelpers.appendFolderPath( context, "CompanyLogo", path );
            path.append(File.separator).append( fontSet.reportData.project.logo );

            Image logo = loadImage( path.toString(), 5, fontSet.imageSize );
            if ( logo != null ) {
                // Scales the logo to fit half the content width and a quarter of the content
                // height (height / 2 / 2), keeping its aspect ratio. For example, a 515 by 770
                // point content area allows at most 257.5 by 192.5.
                logo.scaleToFit( getContentWidth( document ) / 2, getContentHeight( document ) / 2 / 2 );
                // Anchors the logo at the bottom-left margin corner, so it sits at the foot of the
                // cover however tall the header box grew.
                logo.setAbsolutePosition( document.leftMargin(), document.bottomMargin() );
                document.add( logo );
            }
        }

        if ( !TextUtils.isEmpty( fontSet.reportData.project.auditorSignature ) ) {
            StringBuilder path = new StringBuilder();
            TextHelpers.appendFolderPath( context, "AuditorSignature", path );
            path.append(File.separator).append( fontSet.reportData.project.auditorSignature );

            Image sig = loadImage( path.toString(), 5, fontSet.imageSize );
            if ( sig != null ) {
                // The signature gets the same quarter-height limit as the logo but only a third of
                // the content width.
                sig.scaleToFit( getContentWidth( document ) / 3, getContentHeight( document ) / 2 / 2 );
                // x is 75% of the full page width, not of the content width; on a 595-point-wide
                // page the signature starts at 446.25.
                sig.setAbsolutePosition( document.getPageSize().getWidth() * 75 / 100, document.bottomMargin() );
                document.add( sig );
            }
        }

        document.newPage();
    }

    /**
     * Writes nothing at all, neither the banner nor the page break, when every project show* flag
     * is false.
     */
    public final void addSummaryPage(Document document) throws DocumentException, IOException {
        if ( fontSet.showProjectTitle || fontSet.showProjectPhoto || fontSet.showProjectReference ||
                fontSet.showProjectAddress || fontSet.showProjectStartDate ||
                fontSet.showProjectEndDate || fontSet.showProjectClientCompany || fontSet.showProjectClientName ||
                fontSet.showProjectAuditorCompany || fontSet.showProjectAuditorName || fontSet.showProjectTotalIssue ||
                fontSet.showProjectTotalLocation ) {
            // The banner heading is projectNameLabel, the same label used for the project-title
            // row below.
            addSectionBanner(document, fontSet.projectNameLabel);

            // data and the later reportData both refer to fontSet.reportData; the photo block
            // reads the first and the table reads the second.
            final ReportData data = fontSet.reportData;
            float maxWidth = getContentWidth(document);
            // The photo box is half the content height minus 80 points. For example, a content
            // height of 760 gives 300, so the photo never fills more than half the page.
            float maxHeight = (getContentHeight(document) / 2) - 80;

            if ((fontSet.showProjectPhoto) && !TextUtils.isEmpty( data.project.projectPhoto )) {
                StringBuilder path = new StringBuilder();
                TextHelpers.appendFolderPath( context, "ProjectPhoto", path );
                // The folder path ends with a separator because loadBitmap takes the folder and
                // the file name separately, unlike the cover page, which appends the name itself.
                path.append(File.separator);

                Bitmap bitmap = TextHelpers.loadBitmap(path, data.project.projectPhoto );
                // If toImage returns null the photo is skipped, but the spacing indent below is
                // still added.
                Image photo = toImage(bitmap, 5, fontSet.imageSize );
                if ( photo != null ) {
                    photo.scaleToFit( maxWidth, maxHeight );
                    document.add( photo );
                }
                document.add( createIndent(1) );
            }

            // Four columns hold two label/value pairs per row. Each completeRow pads an unfinished
            // row with default cells, which are borderless, so a pair shown on its own still ends
            // its row.
            PdfPTable tableHeader = new PdfPTable(4);
            tableHeader.setWidthPercentage(100f);
            tableHeader.setTotalWidth(getContentWidth( document ));
            tableHeader.setLockedWidth(true);
            tableHeader.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // With splitLate false and splitRows true, a tall row breaks across pages where it
            // falls instead of first moving whole to the next page.
            tableHeader.setSplitLate(false);
            tableHeader.setSplitRows(true);

            final ReportData reportData = fontSet.reportData;
            final String datePattern = fontSet.dateFormat;
            Font fontL = FontFactory.getFont(title, BaseFont.IDENTITY_H, true, 14, Font.NORMAL, BaseColor.GRAY);
            Font fontR = FontFactory.getFont(title, BaseFont.IDENTITY_H, true, 14, Font.NORMAL, BaseColor.BLACK);

            PdfPCell cell = new PdfPCell();

            if ( fontSet.showProjectTitle && !TextUtils.isEmpty( reportData.project.projectTitle ) ) {
                StringBuilder sb = new StringBuilder();
                tableHeader.addCell( createPaddedCell( TextHelpers.appendText(sb, fontSet.projectNameLabel, ":"), 4, fontL) );
                tableHeader.addCell( createPaddedCell( reportData.project.projectTitle, 4, fontR) );
            }

            if ( fontSet.showProjectReference && !TextUtils.isEmpty( reportData.project.projectRef ) ) {
                StringBuilder sb = new StringBuilder();
                tableHeader.addCell( createPaddedCell( TextHelpers.appendText(sb, fontSet.jobRefText, ":"), 4, fontL) );
                tableHeader.addCell( createPaddedCell( reportData.project.projectRef, 4, fontR) );
                // This completeRow is inside the reference branch. When the reference is hidden or
                // empty, the title pair stays open and the start-date pair fills the right half of
                // the same row.
                tableHeader.completeRow();
            }

            // Date values are formatted with fontSet.dateFormat through ImageUtils.formatDate; a
            // null date drops the whole pair.
            if ( fontSet.showProjectStartDate && reportData.project.projectStartDate != null ) {
                StringBuilder sb = new StringBuilder();
                tableHeader.addCell( createPaddedCell( TextHelpers.appendText(sb, fontSet.startDateLabel, ":"), 4, fontL) );
                tableHeader.addCell( createPaddedCell(
                        ImageUtils.formatDate(datePattern, reportData.project.projectStartDate), 4, fontR) );
            }

            if ( fontSet.showProjectEndDate && reportData.project.projectEndDate != null ) {
                StringBuilder sb = new StringBuilder();
                tableHeader.addCell( createPaddedCell( TextHelpers.appendText(sb, fontSet.endDateLabel, ":"), 4, fontL) );
                tableHeader.addCell( createPaddedCell(
                        ImageUtils.formatDate(datePattern, reportData.project.projectEndDate), 4, fontR) );
            }
            // Closes the date row whether or not either date was shown.
            tableHeader.completeRow();

            if ( fontSet.showProjectClientCompany && !TextUtils.isEmpty( reportData.project.clientCompany ) ) {
                StringBuilder sb = new StringBuilder();
                // Client and auditor labels come from string resources through buildLabel. The
                // title, reference and date labels come from fontSet texts through appendText.
                // Both are given ':' as the last argument.
                tableHeader.addCell( createPaddedCell( TextHelpers.buildLabel(context, R.string.client_company, sb, ":"), 4, fontL) );
                tableHeader.addCell( createPaddedCell( reportData.project.clientCompany, 4, fontR) );
            }

            if ( fontSet.showProjectClientName && !TextUtils.isEmpty( reportData.project.clientName) ) {
                StringBuilder sb = new StringBuilder();
                tableHeader.addCell( createPaddedCell( TextHelpers.buildLabel(context, R.string.client_name, sb, ":"), 4, fontL) );
                tableHeader.addCell( createPaddedCell( reportData.project.clientName, 4, fontR) );
            }
            tableHeader.completeRow();

            if ( fontSet.showProjectAuditorCompany && !TextUtils.isEmpty( reportData.project.auditorCompany ) ) {
                StringBuilder sb = new StringBuilder();
                tableHeader.addCell( createPaddedCell( TextHelpers.buildLabel(context, R.string.auditor_company, sb, ":"), 4, fontL) );
                tableHeader.addCell( createPaddedCell( reportData.project.auditorCompany, 4, fontR) );
            }

            if ( fontSet.showProjectAuditorName && !TextUtils.isEmpty( reportData.project.auditorName ) ) {
                StringBuilder sb = new StringBuilder();
                tableHeader.addCell( createPaddedCell( TextHelpers.buildLabel(context, R.string.auditor_name, sb, ":"), 4, fontL) );
                tableHeader.addCell( createPaddedCell( reportData.project.auditorName, 4, fontR) );
            }
            tableHeader.completeRow();

            if ( fontSet.showProjectAddress && !TextUtils.isEmpty( reportData.project.projectAddress ) ) {
                StringBuilder sb = new StringBuilder();
                tableHeader.addCell(createPaddedCell( TextHelpers.buildLabel(context, R.string.address, sb, ":"), 4, fontL ) );
                tableHeader.addCell( createPaddedCell( reportData.project.projectAddress, 4, fontR) );
            }
            // The address gets a row of its own, because this completeRow pads the two columns to
            // its right.
            tableHeader.completeRow();

            // The issue count is the number of bundles passed in, or 0 when items is null. The
            // location count is read as already computed in reportData.
            final String count = items != null ? String.valueOf( items.size() ) : "0";
            if ( fontSet.showProjectTotalIssue ) {
                StringBuilder sb = new StringBuilder();
                // The label builder starts with the localized total string before appendText adds
                // multiIssueText and the colon.
                tableHeader.addCell(createPaddedCell(
                        TextHelpers.appendText( sb.append(context.getString(R.string.total)), fontSet.multiIssueText, ":"), 4, fontL ) );
                tableHeader.addCell( createPaddedCell( count, 4, fontR) );
            }

            if ( fontSet.showProjectTotalLocation ) {
                StringBuilder sb = new StringBuilder();
                tableHeader.addCell(createPaddedCell(
                        TextHelpers.appendText( sb.append( context.getString( R.string.total ) ), fontSet.locationTitleLabel, ":"), 4, fontL ) );
                tableHeader.addCell( createPaddedCell( String.valueOf( reportData.locationCount ), 4, fontR) );
            }

            // Pads the totals row when only one of the two totals is shown.
            tableHeader.completeRow();
            document.add( tableHeader );

            // The page break is inside the flag check, so a skipped summary adds no blank page
            // either.
            document.newPage();
        }
    }

    /**
     * Draws a full-width blue box with the given heading in 20-point bold white, followed by
     * spacing. It is used for the summary heading and for each item title.
     */
    public final void addSectionBanner(Document document, String title) throws DocumentException {
        PdfPTable table = new PdfPTable(1);
        table.setWidthPercentage(100f);
        table.setTotalWidth( getContentWidth( document ) );
        table.setLockedWidth(true);

        // this.title names the font, because the title parameter is the heading text and shadows
        // the field.
        Font titleFont = FontFactory.getFont(this.title, BaseFont.IDENTITY_H, true, 20, Font.BOLD, BaseColor.WHITE);

        PdfPCell cell = new PdfPCell();
        cell.setBackgroundColor( new BaseColor( 95, 142, 244 ) );
        cell.setPadding(10f);

        Paragraph p = createParagraph(title, 5, titleFont);
        cell.addElement(p);
        cell.addElement( createIndent(1) );

        table.addCell(cell);
        table.completeRow();

        document.add(table);
        // Spacing after the table separates the banner from the content that follows.
        document.add( createIndent(1) );
    }

    /**
     * Writes nothing when every issue flag is false or items is null. Otherwise each bundle gets
     * an optional title banner, an optional photo grid and two detail tables.
     */
    public final void addItemSections(Document document) throws DocumentException, IOException {
        if ( fontSet.showIssueTitle || fontSet.showIssuePhoto || fontSet.showIssueAssignTo ||
                fontSet.showIssueLocation || fontSet.showIssueStatus || fontSet.showIssuePriority ||
                fontSet.showIssueDateRaised || fontSet.showComments || fontSet.showIssueFixByDate ||
                fontSet.showIssueDescription || fontSet.showIssueReference || fontSet.showIssueTag ) {
            if ( items != null ) {
                final String datePattern = fontSet.dateFormat;

                // Page breaks go between items, so every item starts on a new page.
                for ( final MediaBundle dto : items ) {
                    // Only the bundle's primary IssueRecord supplies text fields; photos and
                    // comments come from getVisibleImages and getVisibleVideos on the bundle.
                    final IssueRecord item = dto.primary;

                    if ( fontSet.showIssueTitle ) {
                        addSectionBanner( document, item.issueTitle );
                    }

                    // Each photo is a square half the content width minus 10 points; for example,
                    // 515 points of content gives 247.5 by 247.5.
                    float colWidth = getContentWidth(document) / 2 - 10;
                    List<IssueMedia> photos = dto.getVisibleImages();

                    if ( photos != null && !photos.isEmpty() ) {
                        PdfPTable tablePhotos = new PdfPTable(2);
                        tablePhotos.setWidthPercentage(100f);
                        tablePhotos.setTotalWidth( getContentWidth(document) );
                        tablePhotos.setLockedWidth(true);
                        tablePhotos.getDefaultCell().setBorder(Rectangle.NO_BORDER);

                        // photos are laid out in a two-column grid
                        if (fontSet.showIssuePhoto && fontSet.reportType == 2) {
                            // Photos flow left then right through the two columns. An odd count
                            // leaves a half row for completeRow to pad, so 3 photos give rows (1,
                            // 2) and (3, blank).
                            for( final IssueMedia photo : photos ) {
                                // A photo with an empty media name adds no cell, so it leaves no
                                // gap in the grid.
                                if ( !TextUtils.isEmpty( photo.mediaName ) ) {
                                    StringBuilder path = new StringBuilder();
                                    TextHelpers.appendFolderPath( context, "ProjectIssue", path );

                                    // The ProjectIssue folder path gets its trailing separator
                                    // before the file name is passed separately.
                                    Bitmap src = TextHelpers.loadBitmap(
                                            path.append(File.separator), photo.mediaName);
                                    // When showTime is on and the capture date exists, the bitmap
                                    // is replaced by drawWatermark's result. The stamp is that
                                    // date in the report pattern followed by a 12-hour hh:mm a
                                    // time.
                                    if (fontSet.showTime && photo.mediaOriginalCreatedDate != null) {
                                        Bitmap b = ImageUtils.drawWatermark( src, ImageUtils.formatDate(
                                                TextHelpers.joinPattern( datePattern, " ", "hh:mm a"),
                                                photo.mediaOriginalCreatedDate));
                                        src = b;
                                    }
                                    Image img = toImage(src, 5, fontSet.imageSize);
                                    if ( img != null ) {
                                        // scaleAbsolute forces a square, so a non-square photo is
                                        // stretched to colWidth on both sides.
                                        img.scaleAbsolute( colWidth, colWidth );
                                        // The true flag makes the cell fit the image to its width,
                                        // within the 5-point padding set below.
                                        PdfPCell ci = new PdfPCell(img, true);
                                        ci.setBorder(Rectangle.NO_BORDER);
                                        ci.setPadding(5f);
                                        tablePhotos.addCell( ci );
                                    }
                                }
                            }
                            tablePhotos.completeRow();
                            document.add( tablePhotos );
                            document.add(createIndent(1));
                        }
                    }

                    // Fonts are created for each item: 12-point gray for labels and black for
                    // values, smaller than the 14-point summary fonts.
                    Font fontL = FontFactory.getFont(title, BaseFont.IDENTITY_H, true, 12, Font.NORMAL, BaseColor.GRAY);
                    Font fontR = FontFactory.getFont(title, BaseFont.IDENTITY_H, true, 12, Font.NORMAL, BaseColor.BLACK);

                    // Uses the same four-column pairing as the summary table, with rows for
                    // reference and date raised, tag and assignee, and status and priority.
                    PdfPTable tab = new PdfPTable(4);
                    tab.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                    tab.setSplitLate(false);
                    tab.setSplitRows(true);
                    tab.setWidthPercentage(100f);
                    tab.setTotalWidth( getContentWidth( document ) );
                    tab.setLockedWidth(true);

                    if ( fontSet.showIssueReference && !TextUtils.isEmpty( item.referenceId ) ) {
                        StringBuilder refLabel = new StringBuilder();
                        tab.addCell( createPaddedCell(
                                TextHelpers.buildLabel( context, R.string.reference, refLabel, ":"), 4, fontL ) );
                        tab.addCell( createPaddedCell(
                                item.referenceId, 4, fontR ) );
                    }

                    if ( fontSet.showIssueDateRaised && item.issueCreatedDate != null ) {
                        tab.addCell( createPaddedCell(
                                TextHelpers.appendText( new StringBuilder(), fontSet.createdDateLabel, ":"), 4, fontL ) );
                        tab.addCell( createPaddedCell(
                                ImageUtils.formatDate(datePattern, item.issueCreatedDate), 4, fontR) );
                    }
                    // Closing each pair row here keeps a lone pair from pulling the next pair up
                    // beside it.
                    tab.completeRow();

                    if ( fontSet.showIssueTag && !TextUtils.isEmpty( item.issueTag ) ) {
                        tab.addCell( createPaddedCell(
                                TextHelpers.appendText( new StringBuilder(), fontSet.tagText, ":"), 4, fontL ) );
                        tab.addCell( createPaddedCell( item.issueTag, 4, fontR) );
                    }

                    if ( fontSet.showIssueAssignTo && !TextUtils.isEmpty( item.issueAssignTo ) ) {
                        tab.addCell( createPaddedCell(
                                TextHelpers.appendText( new StringBuilder(), fontSet.assignToText, ":"), 4, fontL ) );
                        tab.addCell( createPaddedCell( item.issueAssignTo, 4, fontR) );
                    }
                    tab.completeRow();

                    if (fontSet.showIssueStatus && !TextUtils.isEmpty( item.issueStatus ) ) {
                        StringBuilder statusLabel = new StringBuilder();
                        tab.addCell(createPaddedCell(
                                TextHelpers.buildLabel(context, R.string.status, statusLabel, ":"), 4, fontL ) );
                        tab.addCell( createPaddedCell( item.issueStatus, 4, fontR) );
                    }

                    if (fontSet.showIssuePriority && !TextUtils.isEmpty( item.issuePriority ) ) {
                        tab.addCell(createPaddedCell(
                                TextHelpers.appendText( new StringBuilder(), fontSet.priorityLabel, ":"), 4, fontL ) );
                        tab.addCell( createPaddedCell( item.issuePriority, 4, fontR) );
                    }
                    tab.completeRow();
                    document.add(tab);

                    // This second table holds longer values. Each value cell spans two columns, so
                    // label (1) plus value (2) leaves the fourth column for completeRow to pad,
                    // and every field gets a row of its own.
                    PdfPTable tableComment = new PdfPTable(4);
                    tableComment.setWidthPercentage(100f);
                    tableComment.setTotalWidth( getContentWidth( document ) );
                    tableComment.setLockedWidth(true);
                    tableComment.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                    tableComment.setSplitLate(false);
                    tableComment.setSplitRows(true);
                    PdfPCell cellDesc;

                    if (fontSet.showIssueFixByDate && item.issueFixByDate != null) {
                        StringBuilder fixLabel = new StringBuilder();
                        tableComment.addCell(createPaddedCell(
                                TextHelpers.buildLabel(context, R.string.fix_by_date, fixLabel, ":"), 4, fontL ) );
                        cellDesc = createPaddedCell( ImageUtils.formatDate(datePattern, item.issueFixByDate), 4, fontR);
                        // The span of 2 is what leaves exactly one column for completeRow to fill.
                        cellDesc.setColspan(2);
                        tableComment.addCell( cellDesc );
                        tableComment.completeRow();
                    }

                    if ( fontSet.showIssueLocation && !TextUtils.isEmpty( item.locationTitle ) ) {
                        tableComment.addCell(createPaddedCell(
                                TextHelpers.appendText( new StringBuilder(), fontSet.locationTitleLabel, ":"), 4, fontL ) );
                        cellDesc = createPaddedCell( item.locationTitle, 4, fontR);
                        cellDesc.setColspan(2);
                        tableComment.addCell( cellDesc );
                        tableComment.completeRow();
                    }

                    if ( fontSet.showIssueDescription && !TextUtils.isEmpty( item.issueDescription ) ) {
                        StringBuilder desLabel = new StringBuilder();
                        tableComment.addCell(createPaddedCell(
                                TextHelpers.buildLabel(context, R.string.description, desLabel, ":"), 4, fontL ) );
                        cellDesc = createPaddedCell( item.issueDescription, 4, fontR);
                        cellDesc.setColspan(2);
                        tableComment.addCell( cellDesc );
                        tableComment.completeRow();
                    }

                    // All comments are joined into one text block. Each entry holds the date in
                    // the report pattern, the localized at word, the hh:mm a time, the comment
                    // text and a trailing blank line.
                    if ( fontSet.showComments ) {
                        StringBuilder commentBuilder = new StringBuilder();
                        final List<IssueComment> comments = dto.getVisibleVideos();
                        if ( comments != null && !comments.isEmpty() ) {
                            for ( final IssueComment c : comments ) {
                                // The separator passed here, a space and then a newline for the
                                // time, goes through appendFormattedDate together with the
                                // formatted date.
                                TextHelpers.appendFormattedDate( datePattern, c.commentDate, commentBuilder, " ");
                                commentBuilder.append(context.getString(R.string.at));
                                commentBuilder.append(" ");
                                TextHelpers.appendFormattedDate( "hh:mm a", c.commentDate, commentBuilder, "\n");
                                commentBuilder.append(c.comment);
                                commentBuilder.append("\n\n");
                            }
                        }

                        // The comments row is added only if at least one entry produced text, so
                        // no visible comments means no lone comments label.
                        if ( !TextUtils.isEmpty( commentBuilder.toString() ) ) {
                            StringBuilder commentLabel = new StringBuilder();
                            tableComment.addCell(createPaddedCell(
                                    TextHelpers.buildLabel(context, R.string.comments, commentLabel, ":"), 4, fontL));
                            cellDesc = createPaddedCell(commentBuilder.toString(), 4, fontR);
                            cellDesc.setColspan(2);
                            tableComment.addCell(cellDesc);
                            tableComment.completeRow();
                        }
                    }

                    // Added even when none of its rows were filled.
                    document.add( tableComment );

                    // No break after the last item: the empty page would count in the footer's total.
                    if ( dto == items.get( items.size() - 1 ) ) {
                        break;
                    }
                    document.newPage();
                }
            }
        }
    }

    /** The helper names this builder calls, on StringFormatter's helpers. */
    static class TextHelpers {
        /**
         * Writes the path of the named subfolder into sb through
         * StringFormatter.appendExternalFilesPath; callers then append the separator and the file
         * name.
         */
        static void appendFolderPath(Context context, String str, StringBuilder sb) { StringFormatter.appendExternalFilesPath(context, str, sb); }
        /**
         * Both callers pass a folder path already ending in File.separator, plus the bare file
         * name.
         */
        static Bitmap loadBitmap(StringBuilder sb, String str) { return StringFormatter.buildSquareBitmap(sb, str); }
        static String joinPattern(String a, String b, String c) { return StringFormatter.concatThree(a, b, c); }
        /**
         * Every call in this builder passes ':' as the suffix after the resource text.
         */
        static String buildLabel(Context context, int resId, StringBuilder sb, String suffix) { return StringFormatter.appendStringResource(context, resId, sb, suffix); }
        /**
         * Every call in this builder passes ':' as the second string, after the label.
         */
        static String appendText(StringBuilder sb, String a, String b) { return StringFormatter.appendTwo(sb, a, b); }
        /**
         * Comment entries call this twice per entry, once with the report pattern and once with
         * hh:mm a.
         */
        static void appendFormattedDate(String format, java.util.Date date, StringBuilder sb, String str) { StringFormatter.appendFormattedDate(format, date, sb, str); }
    }
}
