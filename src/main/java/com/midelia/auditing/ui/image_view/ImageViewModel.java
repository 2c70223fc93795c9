/*
 * View model for the image viewer; it adds nothing to BaseViewModel and uses Object as its view
 * type.
 */
package com.midelia.auditing.ui.image_view;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.SchedulerProvider;

public class ImageViewModel extends BaseViewModel<Object> {

    public ImageViewModel(AppContext appContext, SchedulerProvider schedulerProvider) {
        super(appContext, schedulerProvider);
    }
}
