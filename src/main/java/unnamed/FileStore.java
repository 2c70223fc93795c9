package unnamed;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;

/**
 * Writes report files into the ReportPdf folder; the work runs on subscription.
 */
public interface FileStore {
    Observable<File> exportPdf(GenReportDto dto, List<MediaBundle> items, int theme, String fileName, String fontPath);

    Observable<File> exportXls(GenReportDto dto, List<MediaBundle> items, String fileName, String fontPath);
}
