/*
 * Builds a PDF report for a list of items and returns the file, or null. The type selects the
 * writer. Types 1, 3 and 4 each open a document with a page-number footer, add an optional cover
 * page, a summary part and the item sections, then close it. Type 5 builds a page decorator with
 * the project title and report date and sets up the PdfWriter itself. Exceptions inside each try
 * block are printed and logged, and the call then returns null.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

public final class PdfExportTask implements Callable {
    public final List items;
    public final String name;
    public final AppFileStore request;
    public final GenReportDto settings;
    public final String title;
    public final int type;

    public PdfExportTask(AppFileStore request, int type, List items, GenReportDto settings, String name, String title) {
        this.request = request;
        this.type = type;
        this.items = items;
        this.settings = settings;
        this.name = name;
        this.title = title;
    }

    @Override
    public final Object call() {
        // Throws NullPointerException when no file store was given, before the type is checked.
        Objects.requireNonNull(this.request);
        File file = null;
        if (this.type == 1) {
            // The output path is outputDir, the platform separator, then name; for example "out"
            // and "a.pdf" give "out/a.pdf". The report object is built outside the try, so an
            // exception from its constructor reaches the caller instead of producing null.
            PdfReportBuilder2 report = new PdfReportBuilder2(this.request.context, this.items, this.request.config, this.settings, StringFormatter.concat(new StringBuilder().append(this.request.outputDir), File.separator, this.name), this.title);
            try {
                // The footer takes the title, the show-page-number setting and the footer text
                // from the report's settings.
                Document document = report.openDocument(new PageNumberFooter(report.title, report.fontSet.showPageNumber, report.fontSet.footerText));
                // The cover page is optional and is added before the summary, so it comes first in
                // the document.
                if (report.fontSet.showCoverPage) {
                    report.addCoverPage(document);
                }
                report.addSummarySection(document);
                report.addIssuesSection(document);
                // Closing the document finishes the file. file is assigned only after a successful
                // close, so any failure above leaves it null.
                document.close();
                file = report.file;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(PdfReportBuilder2.TAG2, "While Create a PDF File", e);
            }
        } else if (this.type == 3) {
            // Types 3 and 4 follow the same steps as type 1, each with its own report class and
            // log tag. Type 2 has no writer and returns null like any unknown type.
            ProjectReportBuilder report = new ProjectReportBuilder(this.request.context, this.items, this.request.config, this.settings, StringFormatter.concat(new StringBuilder().append(this.request.outputDir), File.separator, this.name), this.title);
            try {
                Document document = report.openDocument(new PageNumberFooter(report.title, report.fontSet.showPageNumber, report.fontSet.footerText));
                if (report.fontSet.showCoverPage) {
                    report.addCoverPage(document);
                }
                // This writer names its steps summary page and item sections, but the order of
                // steps matches type 1.
                report.addSummaryPage(document);
                report.addItemSections(document);
                document.close();
                file = report.file;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(ProjectReportBuilder.logTag, "While Create a PDF File", e);
            }
        } else if (this.type == 4) {
            AuditPdfReportWriter report = new AuditPdfReportWriter(this.request.context, this.items, this.request.config, this.settings, StringFormatter.concat(new StringBuilder().append(this.request.outputDir), File.separator, this.name), this.title);
            try {
                Document document = report.openDocument(new PageNumberFooter(report.title, report.fontSet.showPageNumber, report.fontSet.footerText));
                if (report.fontSet.showCoverPage) {
                    report.addCoverPage(document);
                }
                report.addSummarySection(document);
                // Type 4 adds project sections after the summary in place of issue or item
                // sections.
                report.addProjectSections(document);
                document.close();
                file = report.file;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(AuditPdfReportWriter.TAG, "While Create a PDF File", e);
            }
        } else if (this.type == 5) {
            PdfReportWriter report = new PdfReportWriter(this.request.context, this.items, this.request.config, this.settings, StringFormatter.concat(new StringBuilder().append(this.request.outputDir), File.separator, this.name), this.title);
            try {
                ReportData project = report.fontSet.reportData;
                // A blank project title becomes an empty string, and TextUtils.isEmpty also treats
                // null as empty.
                String projectName = !TextUtils.isEmpty(project.project.projectTitle) ? project.project.projectTitle : "";
                GenReportDto reportSettings = report.fontSet;
                Date reportDate = reportSettings.reportDate;
                // Without a report date the decorator gets an empty date string. Otherwise the
                // date is formatted with the configured date format.
                String dateText = reportDate != null ? ImageUtils.formatDate(reportSettings.dateFormat, reportDate) : "";
                // The decorator is stored on the report before the writer exists, so it can be
                // registered as the page event below.
                report.pageState = new PdfPageDecorator(report.title, report.fontSet.showPageNumber, report.fontSet.footerText, projectName, dateText);
                Document document = new Document();
                document.addCreationDate();
                File outputFile = report.file;
                outputFile.getPath();
                // PdfWriter.getInstance links the document to a stream on the output file. This
                // must happen before document.open for the pages to reach the file.
                PdfWriter writer = report.pdfWriter = PdfWriter.getInstance(document, new FileOutputStream(outputFile));
                PdfPageDecorator pageEvent = report.pageState;
                if (pageEvent != null) {
                    // Registering before open lets the decorator receive the events for the first
                    // page as well.
                    writer.setPageEvent(pageEvent);
                }
                document.open();
                if (report.fontSet.showCoverPage) {
                    report.writeCover(document);
                }
                // The body follows the optional cover; there is no separate summary step for this
                // type.
                report.writeBody(document);
                document.close();
                file = report.file;
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(PdfReportWriter.TAG4, "While Create a PDF File", e);
            }
        }
        // Null when the type matches none of the branches or when writing failed.
        return file;
    }
}
