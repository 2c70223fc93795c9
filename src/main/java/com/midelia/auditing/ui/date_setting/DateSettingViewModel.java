package com.midelia.auditing.ui.date_setting;

import android.text.TextUtils;
import android.view.View;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.ArrayList;

import unnamed.AppContext;
import unnamed.DateSettingBinder;
import unnamed.DateSettingFocusListener;
import unnamed.DateSettingSaveConsumer;
import unnamed.DateSettingView;
import unnamed.ObservableFlag;
import unnamed.ObservableValue;
import unnamed.RxFunctions;
import unnamed.SchedulerProvider;

/**
 * Holds two show flags and a day count, all saved as strings under the key names listed below.
 */
public class DateSettingViewModel extends BaseViewModel<DateSettingView> {

    public ObservableFlag isDateRaisedShow = new ObservableFlag(false);
    public ObservableFlag isFixDateShow = new ObservableFlag(false);
    public ObservableValue<String> noOfDays = new ObservableValue<>("");

    public View.OnFocusChangeListener focusListener = new DateSettingFocusListener(this);

    public DateSettingViewModel(AppContext appContext, SchedulerProvider schedulerProvider) {
        super(appContext, schedulerProvider);
        ArrayList<String> keys = new ArrayList<>();

        keys.add("isDateRaisedShow");
        keys.add("isFixDateShow");
        keys.add("noOfDays");

        // Loaded on io and delivered on the main thread to DateSettingBinder.
        disposables.add(repository.getSettings(keys)
                .subscribeOn(this.schedulerProvider.io())
                .observeOn(this.schedulerProvider.mainThread())
                .subscribe(new DateSettingBinder(this),
                        RxFunctions.ERROR_CONSUMER, RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER
                ));
    }

    /**
     * Booleans are stored as the strings "true" or "false".
     */
    public void setDateRaisedShow(boolean showing) {
        updateSetting("isDateRaisedShow", String.valueOf(showing));
    }

    public void setFixDateShow(boolean showing) {
        updateSetting("isFixDateShow", String.valueOf(showing));
    }

    /**
     * isDigitsOnly("") is true, so the empty check is what blocks blank input. For example, "14"
     * is saved, while "", "-3" and "1.5" are ignored.
     */
    public void setNoOfDays(CharSequence days) {
        if (!TextUtils.isEmpty(days.toString()) && TextUtils.isDigitsOnly(days.toString())) {
            updateSetting("noOfDays", days.toString());
        }
    }

    /**
     * Each call starts an independent save. Errors go to RxFunctions.ERROR_CONSUMER.
     */
    public final void updateSetting(String key, String value) {
        disposables.add(repository.saveSetting(key, value)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(DateSettingSaveConsumer.INSTANCE, RxFunctions.ERROR_CONSUMER,
                        RxFunctions.EMPTY_ACTION, RxFunctions.EMPTY_CONSUMER)
        );
    }
}
