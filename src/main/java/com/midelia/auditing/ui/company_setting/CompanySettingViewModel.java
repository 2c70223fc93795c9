package com.midelia.auditing.ui.company_setting;

import androidx.databinding.ObservableField;
import android.view.View;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.CompanyFocusChangeListener;
import unnamed.FocusListener;
import unnamed.SchedulerProvider;

/**
 * Holds the company name and address fields for the company settings screen.
 */
public class CompanySettingViewModel extends BaseViewModel<FocusListener> {

    public CompanySettingViewModel(AppContext repository,
                                   SchedulerProvider schedulers) {
        super(repository, schedulers);
    }

    public ObservableField<String> companyName = new ObservableField<>("");
    public ObservableField<String> companyAddress = new ObservableField<>("");

    /**
     * Built during construction with this view model. Field initializers run after super(), so
     * repository and schedulers are already set.
     */
    public View.OnFocusChangeListener focusChangeListener = new CompanyFocusChangeListener(this);

    public void reset() {

    }

}
