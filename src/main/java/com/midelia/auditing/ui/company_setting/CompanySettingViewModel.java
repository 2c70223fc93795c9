/*
 * Keeps the company name and address settings. The constructor loads both values and hooks up
 * saving, and updateSetting writes one key and value to the repository without waiting for a
 * result.
 */
package com.midelia.auditing.ui.company_setting;

import androidx.databinding.ObservableField;
import io.reactivex.internal.functions.Functions;
import android.view.View;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.Arrays;

import unnamed.AppContext;
import unnamed.CompanySettingLoader;
import unnamed.CompanySettingSaver;
import unnamed.CompanyFocusChangeListener;
import unnamed.FocusListener;
import unnamed.SchedulerProvider;

public class CompanySettingViewModel extends BaseViewModel<FocusListener> {

    public CompanySettingViewModel(AppContext repository,
                                   SchedulerProvider schedulers) {
        super(repository, schedulers);
        // Loaded on io and delivered on the main thread to CompanySettingLoader; each field is
        // then saved under its key whenever it changes.
        disposables.add(repository.getSettings(Arrays.asList("companyName", "companyAddress"))
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(new CompanySettingLoader(this),
                        Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()
                ));
        // Java runs field initializers before the constructor body, so companyName and
        // companyAddress are already set here even though they are declared below.
        companyName.addOnPropertyChangedCallback(new CompanySettingSaver(this, "companyName"));
        companyAddress.addOnPropertyChangedCallback(new CompanySettingSaver(this, "companyAddress"));
    }

    public ObservableField<String> companyName = new ObservableField<>("");
    public ObservableField<String> companyAddress = new ObservableField<>("");

    /**
     * A listener built around this view model, set up with the other fields before the constructor
     * body runs.
     */
    public View.OnFocusChangeListener focusChangeListener = new CompanyFocusChangeListener(this);

    /**
     * The emitted value is ignored and errors go to Functions.ON_ERROR_MISSING. Each call adds
     * another disposable, which stays in disposables until onCleared.
     */
    public final void updateSetting(String key, String value) {
        disposables.add(repository.saveSetting(key, value)
                .subscribeOn(schedulers.io())
                .observeOn(schedulers.ui())
                .subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING,
                        Functions.EMPTY_ACTION, Functions.emptyConsumer())
        );
    }

    /**
     * Has an empty body; calling it changes neither field.
     */
    public void reset() {

    }

}
