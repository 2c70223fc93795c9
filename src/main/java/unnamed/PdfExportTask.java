package unnamed;

import android.text.TextUtils;

import com.itextpdf.text.Document;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Builds one PDF of the requested type from items and returns its file, or null if building fails.
 */
public final class PdfExportTask implements Callable {
    public final List items;
    public final String name;
    public final ReportExporter request;
    public final GenReportDto settings;
    public final String title;
    public final int type;

    public PdfExportTask(ReportExporter request, int type, List items, GenReportDto settings, String name, String title) {
        this.request = request;
        this.type = type;
        this.items = items;
        this.settings = settings;
        this.name = name;
        this.title = title;
    }

    @Override
    public final Object call() {
        Objects.requireNonNull(this.request);
        // file stays null unless a report closes without error; types other than 1 to 5 also
        // return null.
        File file = null;
        if (this.type == 1) {
            // The output path joins outputDir, the file separator and name.
            ReportPdfType1 report = new ReportPdfType1(this.request.context, this.items, this.request.config, this.settings, StringFormatter.concat(new StringBuilder().append(this.request.outputDir), File.separator, this.name), this.title);
            try {
                Document document = report.createDocument(new SimplePageEvent(report.context, report.settings.headerText, report.settings.footerText));
                // The cover, when enabled, is added before the summary and items, so it comes
                // first.
                if (report.settings.includeCover) {
                    report.addCoverPage(document);
                }
                report.addSummary(document);
                report.addItems(document);
                // The file is returned only after the document closes without error.
                document.close();
                file = report.outputFile;
            } catch (Exception e) {
                // Any failure is logged and swallowed; the caller just receives null.
                e.printStackTrace();
                ErrorLogger.log(ReportPdfType1.TAG, e, "While Create a PDF File");
            }
        } else if (this.type == 2) {
            // Types 2 to 4 follow the same steps as type 1, each with its own report class and log
            // tag.
            ReportPdfType2 report = new ReportPdfType2(this.request.context, this.items, this.request.config, this.settings, StringFormatter.concat(new StringBuilder().append(this.request.outputDir), File.separator, this.name), this.title);
            try {
                Document document = report.createDocument(new SimplePageEvent(report.context, report.settings.headerText, report.settings.footerText));
                if (report.settings.includeCover) {
                    report.addCoverPage(document);
                }
                report.addSummary(document);
                report.addItems(document);
                document.close();
                file = report.outputFile;
            } catch (Exception e) {
                e.printStackTrace();
                ErrorLogger.log(ReportPdfType2.TAG, e, "While Create a PDF File");
            }
        } else if (this.type == 3) {
            ReportPdfType3 report = new ReportPdfType3(this.request.context, this.items, this.request.config, this.settings, StringFormatter.concat(new StringBuilder().append(this.request.outputDir), File.separator, this.name), this.title);
            try {
                Document document = report.createDocument(new SimplePageEvent(report.context, report.settings.headerText, report.settings.footerText));
                if (report.settings.includeCover) {
                    report.addCoverPage(document);
                }
                report.addSummary(document);
                report.addItems(document);
                document.close();
                file = report.outputFile;
            } catch (Exception e) {
                e.printStackTrace();
                ErrorLogger.log(ReportPdfType3.TAG, e, "While Create a PDF File");
            }
        } else if (this.type == 4) {
            ReportPdfType4 report = new ReportPdfType4(this.request.context, this.items, this.request.config, this.settings, StringFormatter.concat(new StringBuilder().append(this.request.outputDir), File.separator, this.name), this.title);
            try {
                Document document = report.createDocument(new SimplePageEvent(report.context, report.settings.headerText, report.settings.footerText));
                if (report.settings.includeCover) {
                    report.addCoverPage(document);
                }
                report.addSummary(document);
                report.addItems(document);
                document.close();
                file = report.outputFile;
            } catch (Exception e) {
                e.printStackTrace();
                ErrorLogger.log(ReportPdfType4.TAG, e, "While Create a PDF File");
            }
        } else if (this.type == 5) {
            ReportPdfType5 report = new ReportPdfType5(this.request.context, this.items, this.request.config, this.settings, StringFormatter.concat(new StringBuilder().append(this.request.outputDir), File.separator, this.name), this.title);
            try {
                ProjectInfo project = report.settings.project;
                // A null or empty project name shows as an empty string; a null project or details
                // fails the whole export.
                String projectName = !TextUtils.isEmpty(project.details.name) ? project.details.name : "";
                GenReportDto reportSettings = report.settings;
                Date reportDate = reportSettings.reportDate;
                // Without a report date, the date text is empty.
                String dateText = reportDate != null ? DateFormatter.format(reportSettings.dateFormat, reportDate) : "";
                report.pageEvent = new DetailedPageEvent(report.context, report.settings.headerText, report.settings.footerText, projectName, dateText);
                // Type 5 builds the document itself so it can use the detailed page event with
                // project name and date.
                Document document = new Document();
                document.addCreationDate();
                File outputFile = report.outputFile;
                outputFile.getPath();
                // The writer and its page event must be attached before open so every page gets
                // the header and footer.
                PdfWriter writer = report.writer = PdfWriter.getInstance(document, new FileOutputStream(outputFile));
                DetailedPageEvent pageEvent = report.pageEvent;
                if (pageEvent != null) {
                    writer.setPageEvent(pageEvent);
                }
                document.open();
                if (report.settings.includeCover) {
                    report.addCoverPage(document);
                }
                // Type 5 writes no summary section, only the optional cover and the items.
                report.addItems(document);
                document.close();
                file = report.outputFile;
            } catch (Exception e) {
                e.printStackTrace();
                ErrorLogger.log(ReportPdfType5.TAG, e, "While Create a PDF File");
            }
        }
        return file;
    }
}
