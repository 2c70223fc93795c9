/*
 * View model for the intro screen, typed to IntroView; it passes its context and scheduler
 * provider to BaseViewModel.
 */
package com.midelia.auditing.ui.intro;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.IntroView;
import unnamed.SchedulerProvider;

public class IntroViewModel extends BaseViewModel<IntroView> {

  public IntroViewModel(AppContext appContext, SchedulerProvider mSchedulerProvider) {
    super(appContext, mSchedulerProvider);
  }
}
