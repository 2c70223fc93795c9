/*
 * Adds nothing to BaseViewModel; its constructor only forwards the context and schedulers.
 */
package com.midelia.auditing.ui.webview;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.SchedulerProvider;

public class WebViewModel extends BaseViewModel<Object> {
    public WebViewModel(AppContext appContext, SchedulerProvider schedulers) {
        super(appContext, schedulers);
    }
}
