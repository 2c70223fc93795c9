/*
 * Holds one bindable version string for its view and otherwise only passes the context and
 * scheduler provider to BaseViewModel.
 */
package com.midelia.auditing.ui.main.more;

import androidx.databinding.ObservableField;
import com.midelia.auditing.ui.base.BaseViewModel;

import unnamed.AppContext;
import unnamed.MoreView;
import unnamed.SchedulerProvider;

public class MoreViewModel extends BaseViewModel<MoreView> {
    /**
     * A literal fixed when the object is built; bound views show this text until something sets
     * another value.
     */
    public ObservableField<String> version = new ObservableField<>("2.6");

    public MoreViewModel(AppContext context, SchedulerProvider schedulers) {
        super(context, schedulers);
    }
}
