/*
 * View model for the signature screen. It adds nothing of its own and only passes the app context
 * and schedulers to BaseViewModel.
 */
package com.midelia.auditing.ui.signature;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.SchedulerProvider;
import unnamed.SignatureNavigator;

public class SignatureViewModel extends BaseViewModel<SignatureNavigator> {

    public SignatureViewModel(AppContext appContext, SchedulerProvider schedulers) {
        super(appContext, schedulers);
    }
}
