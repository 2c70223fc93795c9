/*
 * Loads the list of report formats once, when the view model is built, and publishes it through
 * themesList for the activity to observe.
 */
package com.midelia.auditing.ui.themes;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import io.reactivex.internal.functions.Functions;
import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.List;

import unnamed.AppContext;
import unnamed.ReportFormat;
import unnamed.SchedulerProvider;
import unnamed.ThemesView;

public class ThemesViewModel extends BaseViewModel<ThemesView> {

    public String title;

    public ThemesViewModel(AppContext appContext, SchedulerProvider schedulers, String title) {
        super(appContext, schedulers);
        this.title = title;
        themesList = new MutableLiveData<>();
        // The fetch runs on the io scheduler and delivers on the ui scheduler, because
        // LiveData.setValue must be called on the main thread; the subscription is held in
        // disposables.
        disposables.add(repository.getThemes()
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(themesList::setValue, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()));
    }

    public final ObservableList<ReportFormat> selectedTheme = new ObservableArrayList<>();

    public final MutableLiveData<List<ReportFormat>> themesList;

}
