/*
 * Collects the selected reports from the paged list and ends the action mode. Then, on the io
 * scheduler, it deletes each report's file and its rows, and afterwards refreshes the fragment on
 * the ui scheduler or logs the failure.
 */
package unnamed;

import androidx.paging.PagedList;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The answer to "delete the selected reports?": OK marks the selected reports deleted, removes
 * their files and reloads the list.
 */
public final class DeleteReportsDialogListener implements AlertDialogHelper.Callback {
    public final ReportListFragment fragment;

    public DeleteReportsDialogListener(ReportListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositiveClick() {
        PdfListAdapter adapter = fragment.adapter;
        PagedList<ReportEntity> reports = adapter.getCurrentList();
        List<ReportEntity> selected = new ArrayList<>();
        for (int i = 0; i < adapter.selectedItems.size(); i++) {
            // The selection holds list positions. A position whose item is not loaded in the paged
            // list returns null and is skipped.
            ReportEntity report = reports.get(adapter.selectedItems.keyAt(i));
            if (report != null) {
                selected.add(report);
            }
        }
        // The selection is copied before the action mode ends, so the work below never reads the
        // adapter's selection again.
        if (fragment.actionMode != null) {
            fragment.actionMode.finish();
        }
        AppContext repository = fragment.viewModel.repository;
        fragment.viewModel.disposables.add(Observable.fromCallable(() -> {
            List<Long> ids = new ArrayList<>();
            for (ReportEntity report : selected) {
                ids.add(report.id);
                // The result of File.delete is not checked, so a missing file does not stop the
                // rows from being deleted.
                new File(report.filePath).delete();
            }
            repository.deleteReports(ids);
            return ids;
        }).subscribeOn(fragment.viewModel.schedulers.io()).observeOn(fragment.viewModel.schedulers.ui())
                .subscribe(ids -> fragment.refresh(), throwable -> AppLogger.logError(ReportListFragment.TAG, throwable, "deleteReports")));
    }

    @Override
    public void onNegativeClick() {
    }
}
