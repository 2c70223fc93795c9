/*
 * Loads and saves three date settings for the issue view: two on/off flags and a day count. The
 * constructor queries all three keys at once and passes the result to a binder. The setters write
 * single keys through updateSetting, off the ui thread.
 */
package com.midelia.auditing.ui.date_setting;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import io.reactivex.internal.functions.Functions;
import android.text.TextUtils;
import android.view.View;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.ArrayList;

import unnamed.AppContext;
import unnamed.DateSettingBinder;
import unnamed.DateSettingFocusListener;
import unnamed.DateSettingView;
import unnamed.SchedulerProvider;

public class DateSettingViewModel extends BaseViewModel<DateSettingView> {

    /**
     * Both flags start false and the count starts empty until the loaded values come back.
     */
    public ObservableBoolean isDateRaisedShow = new ObservableBoolean(false);
    public ObservableBoolean isFixDateShow = new ObservableBoolean(false);
    public ObservableField<String> noOfDays = new ObservableField<>("");

    public View.OnFocusChangeListener focusListener = new DateSettingFocusListener(this);

    public DateSettingViewModel(AppContext appContext, SchedulerProvider schedulerProvider) {
        super(appContext, schedulerProvider);
        // These three keys are the same strings the setters use, so saved values are returned by
        // the next load.
        ArrayList<String> keys = new ArrayList<>();

        keys.add("isDateRaisedShow");
        keys.add("isFixDateShow");
        keys.add("noOfDays");

        disposables.add(repository.getSettings(keys)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new DateSettingBinder(this),
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                ));
    }

    /**
     * Booleans are stored as the text "true" or "false" by String.valueOf.
     */
    public void setDateRaisedShow(boolean showing) {
        updateSetting("isDateRaisedShow", String.valueOf(showing));
    }

    public void setFixDateShow(boolean showing) {
        updateSetting("isFixDateShow", String.valueOf(showing));
    }

    public void setNoOfDays(CharSequence days) {
        // The emptiness check is needed because isDigitsOnly accepts an empty string; "14" is
        // saved, while "", "1a" and "-3" are not.
        if (!TextUtils.isEmpty(days.toString()) && TextUtils.isDigitsOnly(days.toString())) {
            updateSetting("noOfDays", days.toString());
        }
    }

    /**
     * Saves one key on io, ignores the emitted result, and tracks the subscription in disposables.
     */
    public final void updateSetting(String key, String value) {
        disposables.add(repository.saveSetting(key, value)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );
    }
}
