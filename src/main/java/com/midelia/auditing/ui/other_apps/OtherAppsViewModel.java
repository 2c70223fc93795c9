package com.midelia.auditing.ui.other_apps;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.List;

import unnamed.AppContext;
import unnamed.AppItem;
import unnamed.ItemArrayList;
import unnamed.ItemCollection;
import unnamed.ObservableData;
import unnamed.RxFunctions;
import unnamed.SchedulerProvider;

public class OtherAppsViewModel extends BaseViewModel<Object> {
    public final ItemCollection<AppItem> appEvents = new ItemArrayList<>();
    public final ObservableData<List<AppItem>> appList = new ObservableData<>();

    /**
     * Loading starts in the constructor, so it runs once per view model instance. Results arrive
     * in appList on the main thread.
     */
    public OtherAppsViewModel(AppContext context, SchedulerProvider schedulers) {
        super(context, schedulers);
        disposables.add(repository.getApps()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.mainThread())
                .subscribeCallbacks(appList::setValue, RxFunctions.ON_ERROR_MISSING, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER));
    }
}
