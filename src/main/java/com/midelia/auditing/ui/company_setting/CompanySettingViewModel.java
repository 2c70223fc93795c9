package com.midelia.auditing.ui.company_setting;

import androidx.databinding.ObservableField;
import android.view.View;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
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
    public View.OnFocusChangeListener focusChangeListener = (view, hasFocus) -> {
        if (getView() != null) {
            getView().onFocusChange(view, hasFocus);
        }
    };

    public void reset() {

    }

}
