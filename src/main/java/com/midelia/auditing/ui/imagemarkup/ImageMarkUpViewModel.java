/*
 * View model for the markup screen, typed to ImageMarkUpActions, the callbacks its activity
 * implements; all behavior is inherited.
 */
package com.midelia.auditing.ui.imagemarkup;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.ImageMarkUpActions;
import unnamed.SchedulerProvider;

public class ImageMarkUpViewModel extends BaseViewModel<ImageMarkUpActions> {

    public ImageMarkUpViewModel(AppContext appContext, SchedulerProvider schedulerProvider) {
        super(appContext, schedulerProvider);
    }
}
