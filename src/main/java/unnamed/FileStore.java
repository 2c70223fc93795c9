/*
 * Declares report export as Rx streams: each call writes one file from the request DTO and media
 * rows and emits it; only the PDF export takes a theme.
 */
package unnamed;

import java.io.File;
import java.util.List;

import io.reactivex.Observable;

/**
 * Writes report files into the report folder and records each one as a Report row.
 */
public interface FileStore {

    Observable<File> exportPdf(GenReportDto dto, List<MediaBundle> items, int theme, String fileName, String font);

    Observable<File> exportXls(GenReportDto dto, List<MediaBundle> items, String fileName, String font);
}
