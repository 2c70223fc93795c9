/*
 * Builds a paged stream of report rows from a CommonTagQuery data source factory, fetched on the
 * architecture components' IO executor.
 */
package com.midelia.auditing.ui.main.reports;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.paging.PagedList;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.concurrent.Executor;

import unnamed.AppContext;
import unnamed.CommonTagQuery;
import unnamed.ReportEntity;
import unnamed.ReportView;
import unnamed.SchedulerProvider;

public class ReportViewModel extends BaseViewModel<ReportView> {
    public LiveData<PagedList<ReportEntity>> reports;

    public ReportViewModel(AppContext context, SchedulerProvider schedulers) {
        super(context, schedulers);
    }

    /**
     * Each call returns a new LiveData and does not assign the reports field.
     */
    public final LiveData<PagedList<ReportEntity>> loadReports() {
        // Pages of 10 rows with 10 rows of prefetch, placeholders on, and no practical cap on rows
        // held.
        PagedList.Config config = new PagedList.Config.Builder().setPageSize(10).setPrefetchDistance(10)
                .setEnablePlaceholders(true).setInitialLoadSizeHint(10).setMaxSize(Integer.MAX_VALUE).build();
        CommonTagQuery tagQuery = new CommonTagQuery("", repository, true);
        Executor io = ArchTaskExecutor.getIOThreadExecutor();
        return new LivePagedListBuilder<>(tagQuery, config).setInitialLoadKey(0).setFetchExecutor(io).build();
    }
}
