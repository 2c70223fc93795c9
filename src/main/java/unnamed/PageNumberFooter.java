/*
 * Draws a small gray footer on every page after the first of an iText PDF, either as a four-column
 * table ending in "Page N of" plus the total, or as one centered line of text. The total is only
 * known at the end. onOpenDocument therefore creates a template wrapped in an Image, onEndPage
 * places that image in each table footer, and onCloseDocument writes the final page number into
 * the template once. Every page referencing the template then shows the total. The table and the
 * template image are marked as artifacts, keeping them out of the tagged content.
 */
package unnamed;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.Image;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;

public class PageNumberFooter extends PdfPageEventHelper {

    public final boolean tableLayout;
    public final String footerText;
    public Image pageImage;
    public PdfTemplate pageTemplate;
    public final Font font;


    public PageNumberFooter(String fontPath, boolean tableLayout, String footerText) {
        // Loads the font from fontPath with Identity-H encoding and embedding requested, at 8
        // points in gray.
        font = FontFactory.getFont(fontPath, BaseFont.IDENTITY_H, true, 8, Font.NORMAL, BaseColor.GRAY);
        this.tableLayout = tableLayout; // determines the layout of the footer. if table layout is used, the footer is a table ending with the page count
        this.footerText = footerText;
    }


    public void onCloseDocument(PdfWriter writer, Document doc) {
        if (tableLayout) {
            // fills in the page count shown on every footer
            int offSet = 1 * String.valueOf(writer.getPageNumber()).length();
            // The x position is one unit per digit of the writer's page number at close: for 12
            // pages the text "12" goes at x 2, y 13 inside the template.
            ColumnText.showTextAligned(this.pageTemplate, 7,
                    new Phrase(String.valueOf(writer.getPageNumber()), this.font),
                    offSet, 13, 0);
        }
    }

    /**
     * Writes the footer at the end of every page after the first one.
     */
    public void onEndPage(PdfWriter writer, Document document) {
        super.onEndPage(writer, document);
        // Page 1 gets no footer.
        if (writer.getCurrentPageNumber() > 1) {

            if (this.tableLayout) {
                try {
                    PdfPTable table = new PdfPTable(4);
                    float documentWidth = document.getPageSize().getWidth();
                    float offset = document.leftMargin();
                    // The table spans the text area, for example a 595-wide page with 36-point
                    // margins gives 523.
                    table.setTotalWidth(documentWidth - (offset + document.rightMargin()));
                    table.setLockedWidth(true);
                    table.getDefaultCell().setFixedHeight(40);
                    table.getDefaultCell().setBorder(PdfPCell.NO_BORDER);
                    table.getDefaultCell().setVerticalAlignment(PdfPCell.ALIGN_MIDDLE);
                    // Relative widths 20:20:4:1 out of 45 split 523 points into roughly 232, 232,
                    // 46 and 12.
                    table.setWidths(new int[]{20, 20, 4, 1});

                    PdfPCell cell;

                    // empty cell
                    table.addCell(new Phrase("", this.font));

                    // footer text
                    table.addCell(new Phrase(this.footerText, this.font));

                    // page number
                    table.getDefaultCell().setHorizontalAlignment(PdfPCell.ALIGN_RIGHT);
                    // From here default cells are right-aligned; the text leaves the total out
                    // because the last cell supplies it.
                    table.addCell(new Phrase(String.format("Page %d of", writer.getPageNumber()), this.font));

                    // total page count, filled in when the document is closed
                    cell = new PdfPCell(this.pageImage);
                    // A cell built directly does not take the default cell's settings, so its
                    // border is removed here.
                    cell.setBorder(PdfPCell.NO_BORDER);
                    table.addCell(cell);

                    // write to page
                    PdfContentByte directContent = writer.getDirectContent();
                    directContent.beginMarkedContentSequence(PdfName.ARTIFACT);
                    // Rows 0 to -1 write every row, with the table's top at the bottom margin's
                    // height, so the 40-point row sits inside the bottom margin.
                    table.writeSelectedRows(0, -1, document.leftMargin(), document.bottomMargin(), directContent);
                    directContent.endMarkedContentSequence();
                } catch (DocumentException e) {
                    // DocumentException is checked and the event method cannot declare it, so it
                    // is rethrown wrapped in iText's unchecked ExceptionConverter.
                    throw new ExceptionConverter(e);
                }
            } else {
                PdfContentByte cbFooter = writer.getDirectContent();
                Phrase footerText = new Phrase(this.footerText, this.font);

                float pageWidth = document.right() - document.left();
                float offset = (pageWidth / 2);

                // x is half the text width plus the left margin, e.g. 523 / 2 + 36 = 297.5, and
                // the line sits 20 points below the text area.
                ColumnText.showTextAligned(cbFooter, Element.ALIGN_CENTER, footerText,
                        offset + document.leftMargin(),
                        document.bottom() - 20, 0);

            }
        }
    }

    public void onOpenDocument(PdfWriter writer, Document document) {
        // The template is 30 wide and one point taller than the bottom margin; it is created even
        // when the table layout is off.
        this.pageTemplate = writer.getDirectContent().createTemplate(30, document.bottomMargin() + 1);
        try {
            this.pageImage = Image.getInstance(this.pageTemplate);
        } catch (DocumentException de) {
            throw new ExceptionConverter(de);
        }
        // Marks the page-count image as an artifact, like the table's marked content.
        this.pageImage.setRole(PdfName.ARTIFACT);
    }


}
