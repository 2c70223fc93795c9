/*
 * Forwards focus gains and losses from the views it is set on to the view the view model holds at
 * that moment, and reads that view afresh on each event.
 */
package unnamed;

import android.view.View;

import com.midelia.auditing.ui.company_setting.CompanySettingViewModel;

/**
 * Passes focus changes of the bound fields on to the view attached to the view model.
 */
public final class CompanyFocusChangeListener implements View.OnFocusChangeListener {
    public final CompanySettingViewModel viewModel;

    public CompanyFocusChangeListener(CompanySettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // When no view is attached, the event is dropped.
        if (viewModel.getView() != null) {
            viewModel.getView().onFocusChange(view, hasFocus);
        }
    }
}
