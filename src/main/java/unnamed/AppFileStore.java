/*
 * Writes report files into outputDir and records each one in config as a ReportEntity row. Both
 * exports do their work only when subscribed, then pass the finished file through saveReport,
 * which inserts the row and emits the same file. A failure before that step means no row is
 * written.
 */
package unnamed;

import android.content.Context;
import android.text.format.Formatter;

import java.io.File;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import jxl.Workbook;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * The report folder (ReportPdf): a PDF through PdfExportTask, an XLS through ProjectReportSheet.
 * Each written file gets its Report row (type 1 PDF, 2 XLS).
 */
public class AppFileStore implements FileStore {
    public final Context context;
    public final String outputDir;
    public final SyncRepository2 config;

    public AppFileStore(Context context, String outputDir, SyncRepository2 config) {
        this.context = context;
        this.outputDir = outputDir;
        this.config = config;
    }

    @Override
    public Observable<File> exportPdf(GenReportDto dto, List<MediaBundle> items, int theme, String fileName, String font) {
        // PdfExportTask returns null when the document fails; fromCallable then signals an error.
        return Observable.fromCallable(new PdfExportTask(this, theme, items, dto, fileName, font))
                .map(file -> saveReport((File) file, 1));
    }

    @Override
    public Observable<File> exportXls(GenReportDto dto, List<MediaBundle> items, String fileName, String font) {
        // Creates the workbook at outputDir plus fileName with one sheet named Report, writing
        // header rows before issue rows; write must come before close.
        return Observable.fromCallable(() -> {
            ProjectReportSheet report = new ProjectReportSheet(context, items, config, dto, outputDir + File.separator + fileName, font);
            WritableWorkbook workbook = Workbook.createWorkbook(report.file);
            WritableSheet sheet = workbook.createSheet("Report", 0);
            report.writeHeaderRows(sheet);
            report.writeIssueRows(sheet);
            workbook.write();
            workbook.close();
            return report.file;
        }).map(file -> saveReport(file, 2));
    }

    /**
     * fileSize holds a short formatted size string from Formatter, not a byte count, and date is
     * the time of saving, not the time the export started.
     */
    public File saveReport(File file, int type) {
        ReportEntity report = new ReportEntity();
        report.name = file.getName();
        report.date = new Date();
        report.fileSize = Formatter.formatShortFileSize(context, file.length());
        report.filePath = file.getAbsolutePath();
        report.type = type;
        // The row is inserted on whatever thread runs the map step, before the file is emitted.
        config.insertRecord(report);
        return file;
    }
}
