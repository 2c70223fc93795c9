/*
 * A view model for SettingActions that adds nothing beyond passing the context and scheduler
 * provider to BaseViewModel.
 */
package com.midelia.auditing.ui.main.settings;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.SchedulerProvider;
import unnamed.SettingActions;

public class SettingViewModel extends BaseViewModel<SettingActions> {

    public SettingViewModel(AppContext context, SchedulerProvider schedulers) {
        super(context, schedulers);
    }

}
