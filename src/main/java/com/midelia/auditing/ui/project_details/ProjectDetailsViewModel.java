/*
 * A view model with no state of its own; it only passes the context and scheduler provider to
 * BaseViewModel.
 */
package com.midelia.auditing.ui.project_details;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.SchedulerProvider;

public class ProjectDetailsViewModel extends BaseViewModel<Object> {
    public ProjectDetailsViewModel(AppContext context, SchedulerProvider schedulers) {
        super(context, schedulers);
    }
}
