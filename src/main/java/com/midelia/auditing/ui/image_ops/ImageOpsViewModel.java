/*
 * Supplies the image operations screen with a view model typed to ActionCallbacks; everything else
 * is inherited from BaseViewModel.
 */
package com.midelia.auditing.ui.image_ops;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.ActionCallbacks;
import unnamed.AppContext;
import unnamed.SchedulerProvider;

public class ImageOpsViewModel extends BaseViewModel<ActionCallbacks> {

    public ImageOpsViewModel(AppContext appContext, SchedulerProvider schedulerProvider) {
        super(appContext, schedulerProvider);
    }
}
