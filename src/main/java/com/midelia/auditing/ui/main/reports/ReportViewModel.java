package com.midelia.auditing.ui.main.reports;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.lifecycle.LiveData;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.concurrent.Executor;

import unnamed.AppContext;
import unnamed.CommonTagQuery;
import unnamed.ListSnapshot;
import unnamed.PagedListLiveData;
import unnamed.ReportEntity;
import unnamed.ReportView;
import unnamed.SchedulerProvider;

public class ReportViewModel extends BaseViewModel<ReportView> {
    public LiveData<ListSnapshot<ReportEntity>> reports;

    public ReportViewModel(AppContext context, SchedulerProvider schedulers) {
        super(context, schedulers);
    }

    /**
     * Builds a new LiveData on every call and does not assign the reports field. Keep the returned
     * instance rather than calling this again.
     */
    public final LiveData<ListSnapshot<ReportEntity>> loadReports() {
        ListSnapshot.Config config = new ListSnapshot.Config(10, 10, true, 10, Integer.MAX_VALUE);
        CommonTagQuery tagQuery = new CommonTagQuery("", repository, true);
        Executor main = ArchTaskExecutor.getMainThreadExecutor();
        Executor io = ArchTaskExecutor.getIOThreadExecutor();
        return new PagedListLiveData(io, 0, tagQuery, config, main, io).liveData;
    }
}
