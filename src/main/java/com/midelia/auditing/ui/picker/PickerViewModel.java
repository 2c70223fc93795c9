package com.midelia.auditing.ui.picker;

import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.ObservableValue;
import unnamed.PickerView;
import unnamed.SchedulerProvider;

public class PickerViewModel extends BaseViewModel<PickerView> {
    /**
     * Starts as an empty string, not null.
     */
    public ObservableValue<String> searchText = new ObservableValue<>("");

    public PickerViewModel(AppContext context, SchedulerProvider schedulers) {
        super(context, schedulers);
    }
}
