/*
 * Base for PDF report generators built on iText. It holds the output file, context, title and the
 * other report inputs given to the constructor, and supplies helpers for blank lines, content
 * size, borderless table cells, paragraphs and images. openDocument creates the writer on the
 * file, attaches a page event and opens the document, which the caller then fills and must close
 * to finish the file. Images are read from disk, turned upright from their EXIF orientation and
 * re-encoded as JPEG before iText receives them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Log;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.Image;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.Phrase;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPCell;
import com.itextpdf.text.pdf.PdfPageEvent;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public abstract class PdfReportBuilder {
    public static final String TAG = "ar";
    public final Context context;
    public final File file;
    public final GenReportDto fontSet;
    public final String title;
    public final SyncRepository2 settings;
    public final List<MediaBundle> items;

    public PdfReportBuilder(Context context, List<MediaBundle> items, SyncRepository2 settings, GenReportDto fontSet, String pdfFileName, String title) {
        // Only the path is kept here; nothing is created on disk until openDocument opens a stream
        // on it.
        this.file = new File(pdfFileName);
        this.title = title;
        this.context = context;
        this.settings = settings;
        this.fontSet = fontSet;
        this.items = items;
    }

    public Paragraph createIndent(int padding) {
        Paragraph indent = new Paragraph(" ");
        // The indent paragraph is itself the first blank line. Padding 3 adds 2 nested blanks,
        // giving 3 lines in total; padding of 1 or less adds none and still yields one line.
        addBlankLines(indent, padding - 1);
        return indent;
    }

    public void addBlankLines(Paragraph paragraph, int linesCount) {
        for (int i = 0; i < linesCount; i++) {
            paragraph.add(new Paragraph(" "));
        }
    }

    public float getContentHeight(Document document) {
        // Usable height is page height minus both vertical margins. For example, an 842pt page
        // with 36pt margins gives 842 - (36 + 36) = 770.
        float height = document.getPageSize().getHeight() - (document.topMargin() + document.bottomMargin());
        return height;
    }

    public float getContentWidth(Document document) {
        float width = document.getPageSize().getWidth() - (document.leftMargin() + document.rightMargin());
        return width;
    }

    /**
     * The single alignment value is applied to both axes, with 5pt padding and no border.
     */
    public PdfPCell createPaddedCell(String cellText, int alignment, Font font) {
        PdfPCell cell = new PdfPCell(new Phrase(cellText, font));
        cell.setHorizontalAlignment(alignment);
        cell.setVerticalAlignment(alignment);
        cell.setPadding(5f);
        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }

    public PdfPCell createPaddedTextCell(String cellText, int alignment, Font font) {
        PdfPCell cell = new PdfPCell(new Phrase(cellText, font));
        cell.setHorizontalAlignment(alignment);
        cell.setVerticalAlignment(alignment);
        cell.setPadding(5f);
        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }

    /**
     * Same as createPaddedCell except that PdfPCell's default padding is kept.
     */
    public PdfPCell createUnpaddedCell(String cellText, int alignment, Font font) {
        PdfPCell cell = new PdfPCell(new Phrase(cellText, font));
        cell.setHorizontalAlignment(alignment);
        cell.setVerticalAlignment(alignment);

        cell.setBorder(Rectangle.NO_BORDER);
        return cell;
    }

    public Image loadImage(String path, int alignment, int quality)
            throws BadElementException, IOException {
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(path)) {
            bitmap = BitmapFactory.decodeFile(path);
        }

        // Returns null for an empty path or for a file BitmapFactory cannot decode, so callers
        // must handle a missing image.
        if (bitmap == null) return null;

        try {
            ExifInterface exif = new ExifInterface(path);
            // Only the three rotation orientations change the matrix. Undefined, normal and
            // mirrored values leave it as the identity.
            int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);

            Matrix matrix = new Matrix();
            if (rotation == ExifInterface.ORIENTATION_ROTATE_90) {
                matrix.postRotate(90);
            } else if (rotation == ExifInterface.ORIENTATION_ROTATE_180) {
                matrix.postRotate(180);
            } else if (rotation == ExifInterface.ORIENTATION_ROTATE_270) {
                matrix.postRotate(270);
            }
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true); // rotating bitmap
        } catch (IOException e) {
            // If the EXIF data cannot be read, the error is logged and the unrotated bitmap is
            // used.
            Log.e(TAG, "getImage", e);
        }


        return toImage(bitmap, alignment, quality);
    }

    public Image toImage(Bitmap bitmap, int alignment, int quality) throws BadElementException, IOException {
        if (bitmap == null) return null;

        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Every image is re-encoded as JPEG at the given quality (0 to 100), whatever its source
        // format.
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);

        Image image = Image.getInstance(stream.toByteArray());
        image.setAlignment(alignment);
        return image;
    }

    public Paragraph createParagraph(String txt, int alignment, Font font) {
        Paragraph para = new Paragraph(txt, font);
        para.setAlignment(alignment);
        return para;
    }

    public Document openDocument(PdfPageEvent event) throws DocumentException, FileNotFoundException {
        Document document = new Document();
        document.addCreationDate();

        // open the writer
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        // The page event is attached before open, so it also receives the document opening and its
        // first page.
        writer.setPageEvent(event);
        document.open();
        return document;
    }
}
