package com.midelia.auditing.ui.common_setup;

import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.List;

import unnamed.AppContext;
import unnamed.CommonSetupNavigator;
import unnamed.SchedulerProvider;
import unnamed.ca;
import unnamed.ga;
import unnamed.md;

/**
 * Backs CommonSetupActivity, which loads one of six list kinds into listData.
 */
public class CommonSetupViewModel extends BaseViewModel<CommonSetupNavigator> {

    public CommonSetupViewModel(AppContext repository,
                                SchedulerProvider schedulers) {
        super(repository, schedulers);
    }

    public final ga<?> items = new ca<>();

    /**
     * The element type stays open because the activity fills this from whichever repository call
     * matches its type.
     */
    public final md<List<?>> listData = new md<>();

}
