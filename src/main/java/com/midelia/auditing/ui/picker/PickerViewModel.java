/*
 * Holds one bindable search text, starting empty, and otherwise only passes its dependencies to
 * BaseViewModel.
 */
package com.midelia.auditing.ui.picker;

import androidx.databinding.ObservableField;
import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.PickerView;
import unnamed.SchedulerProvider;

public class PickerViewModel extends BaseViewModel<PickerView> {
    public ObservableField<String> searchText = new ObservableField<>("");

    public PickerViewModel(AppContext context, SchedulerProvider schedulers) {
        super(context, schedulers);
    }
}
