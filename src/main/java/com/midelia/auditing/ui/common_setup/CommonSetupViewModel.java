/*
 * Holds the list state shared with CommonSetupActivity. listData has a wildcard element type, so
 * one view model can hold tags, statuses, priorities, titles, assignees or descriptions, whichever
 * the activity loads.
 */
package com.midelia.auditing.ui.common_setup;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import com.midelia.auditing.ui.base.BaseViewModel;

import java.util.List;

import unnamed.AppContext;
import unnamed.CommonSetupNavigator;
import unnamed.SchedulerProvider;

public class CommonSetupViewModel extends BaseViewModel<CommonSetupNavigator> {

    public CommonSetupViewModel(AppContext repository,
                                SchedulerProvider schedulers) {
        super(repository, schedulers);
    }

    public final ObservableList<?> items = new ObservableArrayList<>();

    public final MutableLiveData<List<?>> listData = new MutableLiveData<>();

}
