/*
 * An RxJava step that turns a GenReportDto into an exported report file. It builds a SQL query
 * over ProjectIssue from the view model's project and filter fields and runs it through the
 * repository. It then derives a timestamped file name and asks the repository for a PDF
 * (formatIndex 1) or XLS (formatIndex 2) export, whose Observable becomes the result.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import com.midelia.auditing.ui.create_report.CreateReportViewModel;

import java.io.File;
import java.util.Date;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

public final class ReportExportFunction implements Function<GenReportDto, ObservableSource<File>>
{
    public final com.midelia.auditing.ui.create_report.CreateReportViewModel viewModel;

    @Override
    public final ObservableSource<File> apply(GenReportDto reportDto) {
        CreateReportViewModel viewModel = this.viewModel;
        GenReportDto genReportDto = (GenReportDto) reportDto;
        // The project id goes in unquoted. Each clause below ends with a space so that the next
        // AND clause can follow it.
        String sqlQuery = "SELECT * FROM ProjectIssue WHERE Is_deleted = 0 AND project_id = "+ viewModel.selectedProject.project.id+" ";

        // filter values are embedded as SQL string literals, so single quotes are doubled
        if(!TextUtils.isEmpty(viewModel.auditor.get())&&!viewModel.auditor.get().equalsIgnoreCase("all")){
            sqlQuery= sqlQuery+"AND issue_assignto = '"+ viewModel.auditor.get().replace("'", "''")+"' ";
        }

        if(!TextUtils.isEmpty(viewModel.startDate.get())&&!viewModel.startDate.get().equalsIgnoreCase("all")){
            sqlQuery= sqlQuery+"AND location_title = '"+ viewModel.startDate.get().replace("'", "''")+"' ";
        }

        if(!TextUtils.isEmpty(viewModel.siteName.get())&&!viewModel.siteName.get().equalsIgnoreCase("all")){
            sqlQuery= sqlQuery+"AND issue_status = '"+ viewModel.siteName.get().replace("'", "''")+"' ";
        }

        if(!TextUtils.isEmpty(viewModel.notes.get())&&!viewModel.notes.get().equalsIgnoreCase("all")){
            sqlQuery= sqlQuery+"AND issue_tag = '"+ viewModel.notes.get().replace("'", "''")+"' ";
        }

        if(!TextUtils.isEmpty(viewModel.reference.get())&&!viewModel.reference.get().equalsIgnoreCase("all")){
            sqlQuery= sqlQuery+"AND issue_priority = '"+ viewModel.reference.get().replace("'", "''")+"' ";
        }

        // The date bounds have no "all" check. endDate, parsed as dd-MMM-yyyy, gives the inclusive
        // lower bound in getTime() milliseconds.
        if(!TextUtils.isEmpty(viewModel.endDate.get())){
            sqlQuery= sqlQuery+"AND issue_created_date >= "+ ImageUtils.parseDate("dd-MMM-yyyy", viewModel.endDate.get()).getTime()+" ";
        }


        if(!TextUtils.isEmpty(viewModel.clientName.get())){
            // The upper bound is the last millisecond of the "to" day.
            sqlQuery= sqlQuery+"AND issue_created_date <= "+ ImageUtils.parseDate("dd-MMM-yyyy HH:mm:ss.SSS", viewModel.clientName.get() + " 23:59:59.999").getTime()+" ";
        }

        Log.d("Report", sqlQuery);

        // The query runs synchronously inside apply, before any Observable exists.
        List<MediaBundle> items = viewModel.repository.queryIssues(sqlQuery);

        // Here only the timestamp's spaces become underscores; spaces in the name part are handled
        // in the branch below.
        String fileName = viewModel.name.get()+"_"+ImageUtils.formatDate("dd-MMM-yyyy hh:mm:ss a", new Date()).replaceAll(" ","_");

        Observable<File> single;

        if (viewModel.formatIndex == 1) {
            // Runs of punctuation such as - : . ( ) are removed and remaining spaces become
            // underscores, so a name "Site (A)" turns into "Site_A".
            fileName =fileName.replaceAll("[-\\[\\]^/,'*:.!><~@#$%+=?|\"\\\\()]+","");
            fileName =fileName.replaceAll(" ","_");
            fileName = StringFormatter.appendSuffix(fileName, ".pdf");
            FileStore fileStore = viewModel.repository;

            // Theme 1 is used when no theme is selected.
            int theme =  1;
            if (viewModel.selectedTheme != null) {
                theme = viewModel.selectedTheme.getId();
            }

            single = fileStore.exportPdf(genReportDto, items, theme, fileName, "assets/fonts/Arial-Unicode-Regular.ttf");
        } else {
            // Only 1 (PDF) and 2 (XLS) are handled; any other formatIndex throws a
            // NullPointerException from throw null.
            if (viewModel.formatIndex != 2) {
                throw null;
            }

            fileName =fileName.replaceAll("[-\\[\\]^/,'*:.!><~@#$%+=?|\"\\\\()]+","");
            fileName =fileName.replaceAll(" ","_");
            fileName = StringFormatter.appendSuffix(fileName, ".xls");
            single = viewModel.repository.exportXls(genReportDto, items, fileName, "assets/fonts/Arial-Unicode-Regular.ttf");
        }

        return  single;
    }

    public ReportExportFunction(CreateReportViewModel viewModel) {
        this.viewModel = viewModel;
    }

}
