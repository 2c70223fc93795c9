/*
 * Holds one observable flag, coverEnabled, which starts false; CoverColorFragment binds this view
 * model, attaches itself as its view and sets the flag back to false on reset.
 */
package com.midelia.auditing.ui.covercolor;

import androidx.databinding.ObservableBoolean;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.SchedulerProvider;
import unnamed.SelectionHandler;

/**
 * State of the colour picker: whether the custom colour input is shown.
 */
public class CoverColorViewModel extends BaseViewModel<SelectionHandler> {

    public final ObservableBoolean coverEnabled = new ObservableBoolean(false);

    public CoverColorViewModel(AppContext appContext, SchedulerProvider schedulers) {
        super(appContext, schedulers);
    }
}
