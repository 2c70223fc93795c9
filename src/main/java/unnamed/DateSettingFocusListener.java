/*
 * One listener can relay focus changes from any date setting field to the attached view, with the
 * view argument naming the field.
 */
package unnamed;

import android.view.View;

import com.midelia.auditing.ui.date_setting.DateSettingViewModel;

/**
 * Passes focus changes of the bound fields on to the view attached to the view model.
 */
public final class DateSettingFocusListener implements View.OnFocusChangeListener {
    public final DateSettingViewModel viewModel;

    public DateSettingFocusListener(DateSettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // With no view attached, the event is dropped.
        if (viewModel.getView() != null) {
            viewModel.getView().onFocusChange(view, hasFocus);
        }
    }
}
