package com.midelia.auditing.ui.themes;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.List;

import unnamed.AppContext;
import unnamed.ItemArrayList;
import unnamed.ItemCollection;
import unnamed.ObservableData;
import unnamed.ReportFormat;
import unnamed.RxFunctions;
import unnamed.SchedulerProvider;
import unnamed.ThemesView;

/**
 * Loads the theme list once, when the view model is constructed.
 */
public class ThemesViewModel extends BaseViewModel<ThemesView> {

    public String title;

    public ThemesViewModel(AppContext appContext, SchedulerProvider schedulers, String title) {
        super(appContext, schedulers);
        this.title = title;
        themesList = new ObservableData<>();
        // The subscription lives in disposables, so it ends with the view model. Results are
        // delivered on the UI thread. On error the default handler runs and themesList is never
        // set.
        disposables.add(repository.getThemes()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe(themesList::setValue, RxFunctions.DEFAULT_ERROR_HANDLER, RxFunctions.EMPTY_ACTION,
                        RxFunctions.EMPTY_CONSUMER));
    }

    public final ItemCollection<ReportFormat> selectedTheme = new ItemArrayList<>();

    public final ObservableData<List<ReportFormat>> themesList;

}
