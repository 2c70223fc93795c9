/*
 * View model for the main screen, typed to Object; it passes its context and scheduler provider to
 * BaseViewModel.
 */
package com.midelia.auditing.ui.main;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.SchedulerProvider;

public class MainViewModel extends BaseViewModel<Object> {

  public MainViewModel(AppContext mAppContext, SchedulerProvider mSchedulerProvider) {
    super(mAppContext, mSchedulerProvider);
  }
}
