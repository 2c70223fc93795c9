/*
 * Loads the app list from the repository once, when the view model is created, and publishes it
 * through appList.
 */
package com.midelia.auditing.ui.other_apps;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.internal.functions.Functions;
import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.List;

import unnamed.AppContext;
import unnamed.AppItem;
import unnamed.SchedulerProvider;

public class OtherAppsViewModel extends BaseViewModel<Object> {
    public final ObservableList<AppItem> appEvents = new ObservableArrayList<>();
    public final MutableLiveData<List<AppItem>> appList = new MutableLiveData<>();

    public OtherAppsViewModel(AppContext context, SchedulerProvider schedulers) {
        super(context, schedulers);
        // Loading starts in the constructor, before any view attaches; LiveData keeps the last
        // value, so a later observer still receives the list. Work runs on the io scheduler and
        // results are delivered on the UI scheduler.
        disposables.add(repository.getApps()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(appList::setValue, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
