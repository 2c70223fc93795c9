/*
 * Decorates the pages of an iText PDF through page events. onOpenDocument builds a small template
 * wrapped as an Image. onStartPage draws two overlapping line frames and, from page 2 on, a
 * three-column header table. onEndPage, also from page 2 on, writes either a footer table ending
 * in that image or a centered footerText, depending on showPageNumbers. onCloseDocument finally
 * writes a number into the template. Because the template is shared, every footer shows that same
 * number, and onOpenDocument must run before any footer uses pageImage.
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
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.ColumnText;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfName;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPTable;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfTemplate;
import com.itextpdf.text.pdf.PdfWriter;

public class PdfPageDecorator extends PdfPageEventHelper {
    public final String footerText;
    public final boolean showPageNumbers;
    public final String centerText;
    public final String rightText;
    public final Font smallFont;
    public final Font headerFont;
    public PdfTemplate pageTemplate;
    public Image pageImage;

    public PdfPageDecorator(String baseFont, boolean showPageNumbers, String footerText, String centerText, String rightText) {
        // Every font embeds baseFont with Identity-H encoding; smallFont is 8-point gray and is
        // used for the footer and the page count.
        smallFont = FontFactory.getFont(baseFont, "Identity-H", true, 8, Font.NORMAL, BaseColor.GRAY);
        FontFactory.getFont(baseFont, "Identity-H", true, 10, Font.NORMAL, BaseColor.DARK_GRAY);
        // headerFont is 10-point dark gray (51, 51, 51) and is used for the header cells.
        headerFont = FontFactory.getFont(baseFont, "Identity-H", true, 10, Font.NORMAL, new BaseColor(51, 51, 51));
        this.showPageNumbers = showPageNumbers;
        this.footerText = footerText;
        this.centerText = centerText;
        this.rightText = rightText;
    }

    @Override
    public void onOpenDocument(PdfWriter writer, Document document) {
        PdfContentByte cb = writer.getDirectContent();
        // The width of 30 leaves room for a few digits; the height is bottomMargin + 1, so the
        // template fits the footer cell drawn in the bottom margin.
        pageTemplate = cb.createTemplate(30, document.bottomMargin() + 1);
        try {
            // Wrapping the template as an Image lets it sit in a table cell while its content is
            // written later; the ARTIFACT role keeps it out of the tagged content.
            pageImage = Image.getInstance(pageTemplate);
            pageImage.setRole(PdfName.ARTIFACT);
        } catch (DocumentException de) {
            // ExceptionConverter turns the checked DocumentException into an unchecked one,
            // because the overridden event method cannot declare it.
            throw new ExceptionConverter(de);
        }
    }

    @Override
    public void onStartPage(PdfWriter writer, Document document) {
        try {
            // add left line
            PdfContentByte leftLine = writer.getDirectContent();
            {
                // First frame, gray at width 2: a left vertical from the page's top edge to 10
                // above the content top, a top rule 11 above the content top across the content
                // width, a stub from the content's right edge to the page edge 14 above the
                // content bottom, and a right vertical from 12 above the top to 13 above the
                // bottom.
                leftLine.setColorStroke(new BaseColor(144, 144, 144));
                leftLine.setLineWidth(2);
                leftLine.moveTo(document.left(), document.getPageSize().getHeight());
                leftLine.lineTo(document.left(), document.top() + 10);
                leftLine.stroke();
                // add top line
                leftLine.moveTo(document.left(), document.top() + 11);
                leftLine.lineTo(document.right(), document.top() + 11);
                leftLine.stroke();

                // add bottom line
                leftLine.moveTo(document.right(), document.bottom() + 14);
                leftLine.lineTo(document.getPageSize().getWidth(), document.bottom() + 14);
                leftLine.stroke();
                //right
                leftLine.moveTo(document.right(), document.top() + 12);
                leftLine.lineTo(document.right(), document.bottom() + 13);
                leftLine.stroke();
            }
            // add left line
            PdfContentByte lefttLine = writer.getDirectContent();
            {
                // Second frame, gold: a left vertical at left + 13 down to 6 below the content
                // top, a top rule 5 below the top out to right + 14, a stub at the content bottom,
                // and a right vertical at right + 15.
                lefttLine.setColorStroke(new BaseColor(226, 182, 89));
                lefttLine.setLineWidth(2);
                lefttLine.moveTo(document.left()+13, document.getPageSize().getHeight());
                lefttLine.lineTo(document.left()+13, document.top() - 6);
                lefttLine.stroke();

                // add top line
                lefttLine.moveTo(document.left()+14, document.top() - 5);
                lefttLine.lineTo(document.right()+14, document.top() - 5);
                lefttLine.stroke();
                // add bottom line
                lefttLine.moveTo(document.right() + 14, document.bottom());
                lefttLine.lineTo(document.getPageSize().getWidth(), document.bottom());
                lefttLine.stroke();
                //right
                lefttLine.moveTo(document.right() + 15, document.top() - 4);
                lefttLine.lineTo(document.right() + 15, document.bottom());
                lefttLine.stroke();
            }
            // add page header
            if (writer.getCurrentPageNumber() > 1)
                writeHeader(document, writer);

        } catch (Exception ignored) {
        }
    }

    public void writeHeader(Document pdfDoc, PdfWriter writer) {

        try {
            // The relative widths 10:40:10 split the table; with a 500-unit content width the
            // total is 470, giving columns of about 78.3, 313.3 and 78.3.
            int HD_width[] = new int[3];

            PdfPTable HD_tableHeader = new PdfPTable(3);
            HD_width[0] =10;
            HD_width[1] =  40;
            HD_width[2] =  10;
            HD_tableHeader.setWidths(HD_width);
            HD_tableHeader.setTotalWidth(getContentWidth(pdfDoc) - 30);
            // A locked total width is needed for writeSelectedRows, which places the table at
            // absolute coordinates.
            HD_tableHeader.setLockedWidth(true);

            HD_tableHeader.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
            HD_tableHeader.getDefaultCell().setBorder(Rectangle.NO_BORDER);
            // The empty first cell keeps centerText and rightText in the second and third columns.
            HD_tableHeader.addCell(new Phrase("",headerFont));


            // An alignment set on the default cell applies only to cells added after it, so each
            // column is aligned just before its cell is added.
            HD_tableHeader.getDefaultCell().setHorizontalAlignment(Element.ALIGN_CENTER);
            HD_tableHeader.addCell(new Phrase(centerText, headerFont));

            HD_tableHeader.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
            HD_tableHeader.addCell(new Phrase(rightText,headerFont));
            // Rows 0 to -1 write every row; top() + topMargin() is the page's top edge, so the
            // header's top sits 62 units below it.
            HD_tableHeader.writeSelectedRows(0, -1, pdfDoc.leftMargin(), pdfDoc.top() + pdfDoc.topMargin() - 62, writer.getDirectContent());
            // One blank paragraph holding three more is added to the body, so the page's text
            // starts below the absolutely placed header.
            Paragraph p = new Paragraph(" ");
            for (int i =0 ; i < 3; i++)
                p.add(new Paragraph(" "));
            pdfDoc.add(p);
        } catch (Exception ex) {

        }
    }



    public final float getContentWidth(Document document) {
        // For example, a 595-wide page with margins of 36 on each side gives 595 − 72 = 523.
        return document.getPageSize().getWidth() - (document.leftMargin() + document.rightMargin());
    }

    @Override
    public void onCloseDocument(PdfWriter writer, Document document) {
        if (showPageNumbers) {
            // Writes writer.getPageNumber() at close into the shared template, at an x equal to
            // its digit count (2 for "12") and a baseline of 13; every footer already placed shows
            // this text.
            ColumnText.showTextAligned(pageTemplate, Element.ALIGN_BASELINE, new Phrase(String.valueOf(writer.getPageNumber()), smallFont),
                    1 * String.valueOf(writer.getPageNumber()).length(),
                    13, 0);
        }
    }

    @Override
    public void onEndPage(PdfWriter writer, Document document) {

        super.onEndPage(writer, document);
        // The first page gets no footer, just as it gets no header.
        if (writer.getCurrentPageNumber() > 1) {
            if (showPageNumbers) {
                try {
                    //footers
                    PdfPTable table = new PdfPTable(4);
                    // Four columns at 20:20:4:1 span the content width; at 523 that is about
                    // 232.4, 232.4, 46.5 and 11.6, and the last column holds the page-count
                    // template.
                    table.setTotalWidth(getContentWidth(document));
                    table.setLockedWidth(true);
                    // Each default cell is 40 units tall; because the table's top is placed at
                    // bottomMargin, the row extends 40 units down from there.
                    table.getDefaultCell().setFixedHeight(40);
                    table.getDefaultCell().setBorder(Rectangle.NO_BORDER);
                    table.getDefaultCell().setVerticalAlignment(Element.ALIGN_MIDDLE);
                    int width[] = new int[4];
                    width[0] = 20;
                    width[1] = 20;
                    width[2] = 4;
                    width[3] = 1;
                    table.setWidths(width);
                    table.addCell(new Phrase("", smallFont));
                    table.addCell(new Phrase(footerText, smallFont));
                    table.getDefaultCell().setHorizontalAlignment(Element.ALIGN_RIGHT);
                    // The current number goes here as "Page N of"; the next cell shows the
                    // template that onCloseDocument fills.
                    table.addCell(new Phrase(String.format("Page %d of", writer.getPageNumber()), smallFont));
                    PdfPCell pdfCell = new PdfPCell(pageImage);
                    pdfCell.setBorder(Rectangle.NO_BORDER);
                    table.addCell(pdfCell);
                    PdfContentByte directContent = writer.getDirectContent();
                    // Wrapping the footer in an ARTIFACT marked-content sequence marks it as page
                    // decoration rather than document content.
                    directContent.beginMarkedContentSequence(PdfName.ARTIFACT);
                    table.writeSelectedRows(0, -1, document.leftMargin(), document.bottomMargin(), directContent);
                    directContent.endMarkedContentSequence();
                } catch (DocumentException dex) {
                    throw new ExceptionConverter(dex);
                }
            } else {
                PdfContentByte cb = writer.getDirectContent();
                Phrase p = new Phrase(footerText, smallFont);
                // Half the content width plus leftMargin is the content center when left() equals
                // leftMargin; the text is placed 20 units below the content bottom.
                float adjust = (document.right() - document.left()) / 2;
                // Writing the footer at the center
                ColumnText.showTextAligned(cb, Element.ALIGN_CENTER, p, adjust + document.leftMargin(), document.bottom() - 20, 0);
            }
        }
    }
}
